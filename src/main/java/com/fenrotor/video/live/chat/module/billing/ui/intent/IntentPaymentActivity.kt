/*
 * onCreate sends the order request, whose success and error handlers are both given this activity
 * and the extra data. The return from the payment app, either as result code 11 or as a restart
 * when startType is 1, shows the choose dialog, at most one at a time. verifyPayment hands its
 * answer to ApiResponseHandler and DispatchingCallback. showPaymentResult stores the status and
 * reason in extras, broadcasts only a success, and keeps one result dialog that later results
 * refresh. Every request joins disposables, which onDestroy clears.
 */
package com.fenrotor.video.live.chat.module.billing.ui.intent

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.billing.PaymentOrderConsumer
import app.billing.payment.ChoosePaymentResultDialog
import app.billing.payment.CreateOrderFailedDialog
import app.billing.payment.PaymentResultDialog
import app.billing.select.ClickDispatcher
import app.billing.select.ResultCallbackDispatcher
import app.callbacks.DispatchingCallback
import app.core.support.ViewClickDispatcher
import app.dispatch.CallbackAdapter
import app.payment.intent.PaymentIntentFactory
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper
import com.fenrotor.video.live.chat.utility.UIHelper
import com.google.android.exoplayer2.ApiResponseHandler
import io.reactivex.disposables.CompositeDisposable
import media.cache.TextureUtil

/**
 * Host of the INTENT channel: creates the order for the extras IntentPayChannel passes, opens the
 * payment app with it (request code 11), asks whether the payment was completed, and shows the
 * verified result.
 */
class IntentPaymentActivity : AppCompatActivity() {

    /**
     * The launch intent's extra data, also exposed as eventBundle; showPaymentResult writes
     * extra_result and extra_msg into this same bundle, so each later request or broadcast carries
     * the latest outcome.
     */
    @JvmField var extras: Bundle? = null
    @JvmField var startType = 0
    /**
     * Defaults to 30 when the intent has no pendingTimeOut.
     */
    @JvmField var pendingTimeOut = 30
    val eventBundle: Bundle? get() = extras
    val disposables = CompositeDisposable()
    var chooseDialog: ChoosePaymentResultDialog? = null
    /**
     * Once this is set, showChooseResult shows nothing more, so a return to the screen after a
     * result asks no second time.
     */
    var resultDialog: PaymentResultDialog? = null

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extraData = PaymentIntentFactory.getExtraData(intent)
        extras = extraData
        pendingTimeOut = intent.getIntExtra("pendingTimeOut", 30)
        startType = intent.getIntExtra("startType", 0)
        // A recreated activity keeps the order it already made.
        if (savedInstanceState != null) return
        // The disposable joins disposables so onDestroy stops the request if the screen closes
        // first.
        disposables.add(
            TextureUtil.subscribeWithDefaults(
                ApiProvider.requestPaymentOrder(PaymentIntentFactory.toRequestParams(extraData)), null,
                PaymentOrderConsumer(this, extraData, extraData.getString("package_name")),
                ResultCallbackDispatcher(0, this, extraData)
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Neither resultCode nor data is checked, so a cancelled payment also asks whether it was
        // completed; other request codes are ignored.
        if (requestCode == 11) showChooseResult()
    }

    override fun onRestart() {
        super.onRestart()
        // Started without a result (startType 1): the return from the payment app is the cue.
        if (startType == 1) showChooseResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /** "Did you complete the payment?": tv_completed opens the pending dialog, tv_incomplete finishes. */
    fun showChooseResult() {
        // Skips an invalid activity, a choose dialog already on screen, or an existing result
        // dialog; so if onActivityResult and onRestart both fire on one return, only one dialog
        // appears.
        if (!UIHelper.isValidActivity(this) || chooseDialog?.dialog?.isShowing == true || resultDialog != null) return
        chooseDialog = ChoosePaymentResultDialog(this, ClickDispatcher(this, 1)).also { it.dialog.show() }
    }

    fun verifyPayment() {
        disposables.add(
            TextureUtil.subscribeWithDefaults(
                ApiProvider.requestPaymentVerify(PaymentIntentFactory.toRequestParams(extras)), null,
                ApiResponseHandler(this, 1),
                DispatchingCallback(this, 0)
            )
        )
    }

    /** Shows the result dialog, or refreshes the one already shown (a pending result polls again). */
    fun showPaymentResult(status: String, reason: String, orderDetail: VCProto.OrderDetail?) {
        // Written before the validity check, so extras and a success broadcast stay right even
        // when no dialog can be shown.
        extras?.putString("extra_result", status)
        extras?.putString("extra_msg", reason)
        // Only "success" is broadcast; any other status, such as a pending one, only updates the
        // dialog.
        if (status == "success") PaymentBroadcastHelper.instance.sendRechargeResult(extras)
        if (!UIHelper.isValidActivity(this)) return
        val shown = resultDialog
        // A stored dialog that is no longer added is replaced by a new one below instead of being
        // refreshed.
        if (shown != null && shown.isAdded) {
            shown.resultStatus = status
            shown.orderDetail = orderDetail
            shown.refreshViews()
            return
        }
        val dialog = PaymentResultDialog()
        dialog.arguments = Bundle().apply {
            putString("result", status)
            putParcelable("order_detail", orderDetail)
        }
        // The dialog's actions come back to this activity through CallbackAdapter.
        dialog.host = CallbackAdapter(this, DEFAULT_INT)
        resultDialog = dialog
        dialog.show(supportFragmentManager, "PaymentResult")
    }

    fun reportPayResult(status: String, reason: String, orderDetail: VCProto.OrderDetail?) =
        showPaymentResult(status, reason, orderDetail)

    fun showCreateOrderFailedDialog() {
        // Unlike the result dialog, there is no guard against a second one, so each call on a
        // valid activity shows a new dialog.
        if (!UIHelper.isValidActivity(this)) return
        val dialog = CreateOrderFailedDialog()
        dialog.clickListener = ViewClickDispatcher(this, 5)
        dialog.show(supportFragmentManager, "CreateOrderFailed")
    }
}
