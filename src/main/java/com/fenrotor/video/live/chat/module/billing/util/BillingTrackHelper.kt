/*
 * Logs analytics for successful recharges by listening to the in-process broadcasts that
 * PaymentBroadcastHelper sends. Creating a BillingTrackHelper registers its receiver right away.
 * On each success broadcast the receiver copies the result bundle into a parameter map and may log
 * a timed purchase event, gated by server flags from SessionManager and a blacklist. It then
 * always reports "event_purchase".
 */
package com.fenrotor.video.live.chat.module.billing.util

import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.prefs.AppPreferences
import java.util.HashMap

class BillingTrackHelper {

    /**
     * Runs on the main thread, because LocalBroadcastManager dispatches there. It ignores any
     * intent whose bundle lacks a price, even when the result is a success.
     */
    private val paymentResultReceiver = object : BroadcastReceiver() {

        // Logs the purchase for every successful payment result broadcast.
        override fun onReceive(context: Context, intent: Intent?) {
            intent ?: return
            if (TextUtils.isEmpty(intent.action)) {
                return
            }
            if (PaymentBroadcastHelper.instance.isPaymentSuccess(intent)) {
                intent.action
                val bundle = intent.getBundleExtra(PaymentBroadcastHelper.EXTRA_BUNDLE)
                if (bundle != null && bundle.containsKey(PaymentBroadcastHelper.EXTRA_PRICE_MICROS)) {
                    // pack not include EXTRA_DATA data
                    val params = HashMap<String, Any?>()
                    for (key in bundle.keySet()) {
                        if (TextUtils.equals(key, PaymentBroadcastHelper.EXTRA_DATA)) {
                            continue
                        }
                        // Stores every value as a string, and null values as the text "null", so
                        // the map holds no null entries at this point.
                        params[key] = (bundle[key] ?: "null").toString()
                    }
                    // Bundle.getFloat returns 0f when the key is absent, so a missing or
                    // non-positive discount leaves the price unchanged. For example, 4990000
                    // micros with discount 0.8 gives 3992000, and with discount 0 it stays
                    // 4990000.
                    val discount = bundle.getFloat(PaymentBroadcastHelper.EXTRA_LOG_DISCOUNT)
                    val value = bundle.getDouble(PaymentBroadcastHelper.EXTRA_PRICE_MICROS) *
                            (if (discount > 0f) discount else 1f)
                    val currency = bundle.getString("currency", "")
                    val mainInfo = SessionManager.instance.getMainInfo()
                    /* 若服务端配置可以Log，在通过黑名单过滤后，先进行purchase事件Log。**/
                    if (mainInfo != null &&
                        mainInfo.logOtherPurchase &&
                        !AnalyticsEvents.isLogPurchaseBlacklisted(params, mainInfo)
                    ) {
                        // When this is false the event is logged on every success broadcast. When
                        // it is true, the event is logged only while the cached flag is still
                        // unset.
                        val oneTime = mainInfo.logPurchaseType == 1
                        // with logPurchaseType 1 the purchase is logged only once
                        if (!oneTime || !AppPreferences.getInstance().getCachedBoolean("has_record_facebook_billing")) {
                            // mark the purchase as recorded
                            AppPreferences.getInstance()
                                .putBoolean("has_record_facebook_billing", true)
                            // The flag is written before tracking, so a failure in this call still
                            // counts as recorded.
                            AnalyticsEvents.getAnalyticsHub()!!.trackTimedEvent(value, currency, params)
                        }
                    }
                    // 支付的详细情况
                    params["extra_price_micros"] = bundle.getDouble(PaymentBroadcastHelper.EXTRA_PRICE_MICROS)
                    params["currency"] = bundle.getString("currency")
                    AnalyticsEvents.reportEvent("event_purchase", params)
                }
            }
        }
    }

    /**
     * Returns the same object registered in init, which unregisterReceiver needs in order to match
     * the registration.
     */
    val receiver: BroadcastReceiver
        get() = paymentResultReceiver

    /**
     * Each new instance registers its own receiver, so two live instances log every purchase
     * twice.
     */
    init {
        PaymentBroadcastHelper.instance.registerReceiver(paymentResultReceiver)
    }
}
