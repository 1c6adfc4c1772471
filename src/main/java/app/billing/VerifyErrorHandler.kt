/*
 * Replaces a failed verify request with a placeholder response whose status is Int.MIN_VALUE,
 * logging the error message first so that VerifyResultHandler skips its own report.
 */
package app.billing

import android.os.Bundle
import app.analytics.AnalyticsEvents
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class VerifyErrorHandler(val bundle: Bundle) : Function1<Any?, Any?> {
    @Throws(Exception::class)
    override fun invoke(t: Any?): Any {
        val errorResponse = VCProto.PaymentVerifyResponse()
        errorResponse.status = Int.MIN_VALUE
        val errMsg = (t as Throwable?)!!.message
        AnalyticsEvents.logOtherPaymentPurchaseVerify("failed", "verify failed", bundle, errMsg)
        return errorResponse
    }
}
