/*
 * Creates a payment order from the "extra_bundle" extra, then handles what comes back for request
 * code 597. A cancel result is reported to every tracker, a result carrying an orderId is
 * verified, and the user account is refreshed on either path. Each Rx subscription is kept in
 * pendingRequests and disposed in onDestroy, so no handler runs after destruction.
 * finishWithPaymentResult ends the flow by broadcasting a result bundle through
 * PaymentBroadcastHelper rather than by setResult.
 */
package com.fenrotor.video.live.chat.module.billing.ui.webview

import app.account2.SessionManager
import app.analytics.AnalyticsHub
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.CallbackRouter
import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper
import com.fenrotor.video.live.chat.utility.UIHelper
import app.databinding.FrameContainerBinding4 as WebPaymentLayoutBinding
import app.billing.DeleteAccountErrorHandler
import app.payment.intent.PaymentIntentFactory
import io.reactivex.disposables.Disposable
import media.cache.TextureUtil
import app.dispatch.PaymentTokenResponseHandler
import app.tracking.TrackerRegistry

class WebViewChannelActivity : BaseVideoChatActivity<WebPaymentLayoutBinding>() {

    /**
     * Holds each subscription so onDestroy can dispose it; entries are only added until then.
     */
    val pendingRequests = mutableListOf<Disposable>()
    @JvmField var extras: Bundle? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getLayoutId(): Int = R.layout.web_payment_layout

    override fun init() {
        // Clearing FLAG_SECURE lets this window be captured in screenshots.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        intent?.apply {
            this@WebViewChannelActivity.extras = getBundleExtra("extra_bundle")
        }
        // Without a bundle or a "sku" key, the activity finishes without starting any request.
        // With one, the header is shown and the status bar is fixed on the footer.
        if (extras?.containsKey("sku") == true) {
            mDataBinding?.apply {
                UIHelper.fixStatusBar(footer.root)
                header.root.visibility = View.VISIBLE
            }
        } else {
            finish()
            return
        }
        // extras is non-null here because the sku check passed, and the order request is built
        // from the whole bundle.
        pendingRequests.add(
            TextureUtil.subscribeWithDefaults(
                ApiProvider.requestPaymentOrder(
                    PaymentIntentFactory.toRequestParams(extras!!)
                ), null,
                DeleteAccountErrorHandler(this, 2),
                ScreenShotHideConsumer(this, 4)
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingRequests.apply {
            // Disposing stops requests still in flight, so their handlers never run against a
            // destroyed activity.
            forEach { it.dispose() }
            clear()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 597 is handled; any other result is ignored after the base call.
        when (requestCode) {
            597 -> {
                if (resultCode == 4) {
                    val app = YooApp.instance
                    // The hub is created lazily under a lock on AnalyticsHub, so two threads
                    // cannot each build an instance.
                    val analyticsHub = synchronized(AnalyticsHub) {
                        if (AnalyticsHub.instance == null) {
                            AnalyticsHub.instance = AnalyticsHub(app)
                        }
                        AnalyticsHub.instance
                    }
                    // Report the cancel tap to every registered tracker
                    analyticsHub?.let { hub ->
                        val registry = hub.dispatcher as TrackerRegistry?
                        for (tracker in registry!!.trackers) {
                            // Null entries in the tracker list are skipped by the safe call.
                            tracker?.onEvent("event_payments_back_tips_click_cancel", null)
                        }
                    }
                }
                val bundle = PaymentIntentFactory.getExtraData(data)
                // The user account is refreshed after every request-597 result, whatever the
                // outcome; once the order's check is answered where one is sent, so that it reads
                // the checked order and its coins.
                val refreshAccount = { SessionManager.SessionHelper.getSession().requestUserAccount(null) }
                // Example: data carrying orderId leads to a verify request that refreshes the
                // account in doFinally, while data without it refreshes at once. doFinally also
                // fires if onDestroy disposes the request before it answers.
                if (bundle.containsKey("orderId")) {
                    pendingRequests.add(
                        TextureUtil.subscribeWithDefaults(
                            ApiProvider.requestPaymentVerify(
                                PaymentIntentFactory.toRequestParams(bundle)
                            ).doFinally(refreshAccount), null,
                            PaymentTokenResponseHandler(DEFAULT_CODE, this, bundle),
                            CallbackRouter(2, bundle, this)
                        )
                    )
                } else {
                    refreshAccount()
                }
            }
        }
    }


    fun finishWithPaymentResult(resultCode: String?, resultMsg: String?, bundle: Bundle?) {
        // Despite its name this is a Bundle; the result code and message are always included.
        val intent = Bundle().apply {
            putString("extra_result", resultCode)
            putString("extra_msg", resultMsg)
            // TextUtils.equals is null-safe and case-sensitive, so only exactly "success" copies
            // the given data into the result.
            if (TextUtils.equals(resultCode, "success")) {
                this.putAll(bundle)
            }
        }
        // The result goes out as a broadcast to receivers registered with PaymentBroadcastHelper,
        // not through setResult, and the activity then finishes.
        PaymentBroadcastHelper.instance.sendRechargeResult(intent)
        finish()
    }

}
