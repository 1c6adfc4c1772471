/*
 * Checks the class name on every activity resume against the session's. On a match it drops the
 * order from PaymentOrderCache and, when the bundle has an orderId, sends a verify request. It
 * then unregisters itself, so it fires at most once.
 */
package app.billing

import android.app.Activity
import android.text.TextUtils
import app.lifecycle.ActivityCheckCallbacks
import app.payment.intent.PaymentIntentFactory
import com.google.android.exoplayer2.ApiResponseHandler
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer
import media.cache.TextureUtil

// Verifies the pending order once the paying activity is shown again after the browser.
class ResumeVerifier constructor(
    val session: BrowserPaymentChannel.BrowserSession
) : ActivityCheckCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        if (TextUtils.equals(session.activityName, activity.javaClass.simpleName)) {
            val bundle = session.bundle
            if (bundle != null && bundle.containsKey("orderId")) {
                // The order leaves the cache before the request is sent, whatever the request's
                // outcome.
                PaymentOrderCache.getInstance().removeOrder(bundle)
                val successConsumer = ScreenShotHideConsumer(session, 1)
                val failConsumer = ApiResponseHandler(session, 0)
                val params = PaymentIntentFactory.toRequestParams(bundle)
                TextureUtil.subscribeWithDefaults(ApiProvider.requestPaymentVerify(params), null, successConsumer, failConsumer)
            }
            session.unregisterLifecycle()
        }
    }
}
