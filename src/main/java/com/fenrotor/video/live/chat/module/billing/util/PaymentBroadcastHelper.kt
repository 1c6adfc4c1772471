/*
 * Holds the intent action and extra keys for recharge results, and sends, checks and subscribes to
 * those results through LocalBroadcastManager tied to the application context. A sender passes a
 * Bundle to sendRechargeResult, which wraps it under EXTRA_BUNDLE. Receivers added with
 * registerReceiver then use isPaymentSuccess to test that bundle's EXTRA_RESULT.
 * reportPayConfirmMessage is a separate path: it turns a pay-info chat message into a flat
 * analytics event.
 */
package com.fenrotor.video.live.chat.module.billing.util

import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chat.message2.PayInfoMessage
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.billing.model.PaymentInfo
import eventlog.EventLogger
import app.chat.message.ChatMessage

class PaymentBroadcastHelper {

    companion object {
        const val ACTION_RECHARGE_RESULT = "com.fenrotor.video.live.chat.action_gpay_recharge_result"
        const val EXTRA_PRICE_MICROS = "extra_price_micros"
        const val EXTRA_LOG_DISCOUNT = "extra_log_discount"
        const val EXTRA_BUNDLE = "extra_bundle"
        const val EXTRA_DATA = "extra_data"
        const val EXTRA_RESULT = "extra_result"

        const val RESULT_SUCCESS = "success"

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still share one
         * instance.
         */
        val instance: PaymentBroadcastHelper by lazy { PaymentBroadcastHelper() }

        // Kotlin callers that ask for it by the getter's name; the JVM name keeps clear of instance's getter.
        @JvmName("sharedInstance")
        fun getInstance(): PaymentBroadcastHelper = instance
    }

    fun isPaymentSuccess(intent: Intent): Boolean {
        val bundle = intent.getBundleExtra(EXTRA_BUNDLE)
        // TextUtils.equals accepts null, so a missing bundle or a missing result both give false.
        // Only the exact string "success" counts.
        return bundle != null && TextUtils.equals(bundle.getString(EXTRA_RESULT), RESULT_SUCCESS)
    }

    fun reportPayConfirmMessage(messageModel: ChatMessage) {
        // The caller must pass a PayInfoMessage. Any other ChatMessage makes this cast throw
        // ClassCastException.
        val payInfoMessage = messageModel as PayInfoMessage
        if (TextUtils.isEmpty(payInfoMessage.payType)) {
            // 当payType为空时丢弃不上报
            return
        }
        SessionManager.instance.requestUserAccount(null)
        val payInfo = PaymentInfo(payInfoMessage.payInfoJson)
        val params = EventLogger.paramsOf(
            "pay_type", payInfoMessage.payType,
            "pay_info", payInfoMessage.payInfoJson
        )
        // Each field of the parsed PaymentInfo becomes its own key next to the raw JSON. Note that
        // "coins" is filled from gems and "msg_id" from message_id.
        params["sku"] = payInfo.sku
        params["payment_code"] = payInfo.payment_code
        params["service_id"] = payInfo.service_id
        params["user_id"] = payInfo.user_id
        params["billing_type"] = payInfo.billing_type
        params["price"] = payInfo.price
        params["coins"] = payInfo.gems
        params["country"] = payInfo.country
        params["operator"] = payInfo.operator
        params["msg_id"] = payInfo.message_id
        AnalyticsEvents.reportEvent("event_report_receive_pay_confirm_message", params)
    }

    /**
     * The bundle may be null. Receivers then find no EXTRA_BUNDLE, and isPaymentSuccess returns
     * false.
     */
    fun sendRechargeResult(bundle: Bundle?) {
        val intent = Intent(ACTION_RECHARGE_RESULT)
        intent.putExtra(EXTRA_BUNDLE, bundle)
        // The broadcast stays inside this process and is delivered later, not during this call.
        LocalBroadcastManager.getInstance(YooApp.instance).sendBroadcast(intent)
    }

    /**
     * Each call adds a new registration, so registering the same receiver twice makes it receive
     * every result twice.
     */
    fun registerReceiver(multiPaymentResultReceiver: BroadcastReceiver) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_RECHARGE_RESULT)
        LocalBroadcastManager.getInstance(YooApp.instance).registerReceiver(multiPaymentResultReceiver, intentFilter)
    }

    fun unregisterReceiver(multiPaymentResultReceiver: BroadcastReceiver?) {
        if (multiPaymentResultReceiver == null) {
            return
        }
        // Any exception from unregistering is printed and swallowed, so callers need no guard of
        // their own.
        try {
            LocalBroadcastManager.getInstance(YooApp.instance).unregisterReceiver(multiPaymentResultReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
