/*
 * Fragment that reads a payment channel and an extras bundle from its arguments, starts the
 * fill-user-info activity through a registered result launcher and turns the activity's reply into
 * onSuccess or onFailure on the listener. onCreate must register the launcher before initViews
 * runs. initViews stores the channel and extras before launching because createIntent reads them
 * from these fields. Any missing input ends the flow with onFailure and a dismissal.
 */
package app.billing.userinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import app.ui.base.BaseBindingFragment
import callbacks.ResultDispatcher
import app.billing.BasePaymentChannel.PaymentListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity
import contract.ResultContract
import app.databinding.FrameBindingBase

/**
 * Fragment that launches [FillUserInfoActivity] for a payment channel
 * and reports the outcome to [listener].
 */
open class FillUserInfoLauncher : BaseBindingFragment<FrameBindingBase>() {
    var listener: PaymentListener? = null

    var paymentChannel: VCProto.PaymentChannel? = null
    var extraBundle: Bundle? = null
    var resultLauncher: ActivityResultLauncher<Intent>? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because AndroidX only allows result registration before the
        // fragment is started.
        this.resultLauncher = registerForActivityResult(object : ResultContract() {
            override fun createIntent(context: ComponentActivity, input: Any): Intent {
                val intent = input as Intent
                val channel: VCProto.PaymentChannel? = this@FillUserInfoLauncher.paymentChannel
                val bundle: Bundle? = this@FillUserInfoLauncher.extraBundle
                // Extras are copied only when both the channel and the extras exist; otherwise the
                // activity receives the bare intent.
                if (channel != null && bundle != null) {
                    intent.putExtra("payload", channel.fuipc)
                    intent.putExtra("sku", bundle.getString("sku"))
                    intent.putExtra("payment_channel", channel.channelName)
                    intent.putExtra("channel_type", channel.channelType)
                    intent.putExtra("bundle", bundle)
                }
                return intent
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Any? {
                var isSuccess = false
                if (intent != null) {
                    val result = intent.getBooleanExtra("result", false)
                    intent.getStringExtra("reason")
                    isSuccess = result
                }
                // Success needs both a true "result" extra and RESULT_OK; a null intent, a false
                // flag or any other result code reports failure.
                if (!isSuccess || resultCode != Activity.RESULT_OK) {
                    this@FillUserInfoLauncher.listener?.onFailure()
                } else {
                    this@FillUserInfoLauncher.listener?.onSuccess()
                }
                return intent
            }
        }, ResultDispatcher(this, 20))
    }

    final override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    final override fun initViews() {
        // With no listener, onFailure is a no-op and the fragment just dismisses itself.
        if (this.listener == null || this.arguments == null) {
            this.listener?.onFailure()
            this.dismissAllowingStateLoss()
            return
        }
        val bundle: Bundle? = this.arguments
        if (bundle != null) {
            // Reads the keys "payload" and "bundle"; a missing payload leaves paymentChannel null,
            // which fails the check below.
            this.paymentChannel = bundle.getParcelable<VCProto.PaymentChannel?>("payload")
            this.extraBundle = bundle.getBundle("bundle")
        }
        if (this.paymentChannel == null) {
            this.listener?.onFailure()
            this.dismissAllowingStateLoss()
            return
        }
        if (this.resultLauncher == null) {
            this.listener?.onFailure()
            this.dismissAllowingStateLoss()
            return
        }
        // createIntent above fills this intent with channel data before the activity starts.
        this.resultLauncher!!.launch(Intent(this.requireContext(), FillUserInfoActivity::class.java))
    }

    companion object {
        const val STATUS_NONE: Int = 0
    }
}
