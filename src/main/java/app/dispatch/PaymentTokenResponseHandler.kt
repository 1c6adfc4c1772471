package app.dispatch

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.FrameListener
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.billing.PaymentOrderCache
import app.chat.image.PropImageLoader.ImageLoadCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.ui.webview.WebViewChannelActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

/** Small callbacks of several screens under one class: kind picks the callback, first and second are what it holds. */
class PaymentTokenResponseHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Consumer<Any?>, ObservableOnSubscribe<String>, FrameListener {

    /** Kind 0: the answer to a web channel's payment check. */
    override fun accept(value: Any?) {
        val activity = first as WebViewChannelActivity
        val bundle = second as Bundle
        val response = value as VCProto.PaymentVerifyResponse?
        // Only status 1 with payStatus TXN_SUCCESS is paid; the account is updated before the screen is told.
        if (response != null && response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
            SessionManager.getInstance().updateAccountInfo(response.accountInfo)
            AnalyticsEvents.logOtherPaymentPurchaseVerify("success", null, bundle, null)
            activity.finishWithPaymentResult("success", "success", bundle)
        } else {
            AnalyticsEvents.logOtherPaymentPurchaseVerify("failed", "web verify failed", bundle, null)
            activity.finishWithPaymentResult("failed", "exception", bundle)
        }
        PaymentOrderCache.InstanceHolder.get().removeOrder(bundle)
    }

    /** Kind 11: emits the remote config's value under the key, then completes. */
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val remoteConfig = first as FirebaseRemoteConfig
        emitter.onNext(remoteConfig.getString(second as String))
        emitter.onComplete()
    }

    /** Kind 9: a prop animation played to its end hides its view and tells the callback. */
    override fun onFrame() {
        (first as View).visibility = View.GONE
        (second as ImageLoadCallback?)?.onSuccess()
    }
}
