/*
 * Rebuilds extras from the launch intent on every creation, including a recreation, so the verify
 * request and finishWithResult always have the order's parameters; only a first creation opens the
 * browser. onRestart sends a single verify request per activity and keeps it in disposable, which
 * onDestroy disposes. Its success and error handlers are both given this activity.
 * finishWithResult copies extras, adds the result and message, broadcasts the bundle and closes
 * the screen.
 */
package com.fenrotor.video.live.chat.module.billing.ui.intent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.billing.DeleteAccountErrorHandler
import app.dispatch.CallbackDispatcher2
import app.payment.intent.PaymentIntentFactory
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper
import io.reactivex.disposables.Disposable
import media.cache.TextureUtil

/**
 * Opens a created order's targetURL in the browser BrowserPaymentChannel picked, and verifies the
 * order with the server once the user comes back; the outcome is broadcast as a recharge result.
 */
class BrowserPaymentActivity : AppCompatActivity() {

    /**
     * Built from the extra data, the order and the package name; read by the verify request and
     * copied by finishWithResult.
     */
    @JvmField var extras: Bundle? = null
    /**
     * Set by the first onRestart, so later returns to the screen send no second verify request.
     */
    var disposable: Disposable? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = PaymentIntentFactory.getExtraData(intent)
        val order = intent.getParcelableExtra<VCProto.PaymentOrderResponse>("extra_create_order_resp")
        val packageName = data.getString("package_name")
        extras = PaymentIntentFactory.buildExtras(data, order, packageName)
        // After recreation the browser was already opened, so only extras is rebuilt.
        if (savedInstanceState != null) return
        try {
            // A missing order, a bad URL or no app to open it throws here, and the catch below
            // turns that into a failed result.
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(order!!.targetURL))
            // An empty package name leaves the choice of app to the system.
            if (!TextUtils.isEmpty(packageName)) view.setPackage(packageName)
            startActivity(view)
        } catch (e: Exception) {
            finishWithResult("failed", "exception")
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Back from the browser: the server says whether the order was paid.
        if (disposable == null) {
            disposable = TextureUtil.subscribeWithDefaults(
                ApiProvider.requestPaymentVerify(PaymentIntentFactory.toRequestParams(extras)), null,
                CallbackDispatcher2(this, 1),
                DeleteAccountErrorHandler(this, 0)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    fun finishWithResult(result: String?, msg: String?) {
        // The copy leaves extras unchanged; a null extras gives a bundle holding only the result
        // and message.
        val bundle = Bundle(extras ?: Bundle())
        bundle.putString("extra_result", result)
        bundle.putString("extra_msg", msg)
        PaymentBroadcastHelper.instance.sendRechargeResult(bundle)
        finish()
    }
}
