/*
 * Finishes one restored order. It removes the orderId entry from holder.prefs while holding a lock
 * on holder, updates the account on success and logs the outcome, then passes the response on
 * unchanged.
 */
package app.billing

import android.os.Bundle
import android.text.TextUtils
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class VerifyResultHandler(
    val bundle: Bundle,
    val holder: PaymentOrderCache
) : Function1<Any?, Any> {
    @Throws(Exception::class)
    override fun invoke(any: Any?): Any {
        val resp = any as VCProto.PaymentVerifyResponse
        val orderId = bundle.getString("orderId")
        val prefs = holder.prefs!!
        synchronized(holder) {
            // A bundle without an orderId removes nothing.
            if (orderId != null) {
                prefs.edit().remove(orderId).apply()
            }
        }
        // Int.MIN_VALUE marks a request that failed locally and was already reported.
        if (resp.status != Int.MIN_VALUE) {
            val status: String
            // Success needs both status 1 and payStatus TXN_SUCCESS. Status 1 with any other
            // payStatus logs failed and leaves the account alone.
            if (resp.status == 1 && TextUtils.equals(resp.payStatus, "TXN_SUCCESS")) {
                SessionManager.getSession().updateAccountInfo(resp.accountInfo)
                status = "success"
            } else {
                status = "failed"
            }
            AnalyticsEvents.logOtherPaymentPurchaseVerify(status, null, bundle, null)
        }
        return resp
    }
}
