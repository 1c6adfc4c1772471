package payment

import app.analytics.AnalyticsEvents

/**
 * Billing telemetry: one event for each step of a Play purchase (CREATE on the click, RESULT when
 * the library answers, RESTORE for restored purchases), tied together by the click's session id.
 */
class AnalyticsTracker {
    var sessionId: String? = null

    object Holder {
        @JvmStatic
        val instance = AnalyticsTracker()
    }

    companion object {
        @JvmStatic
        fun track(code: Int, sku: String?, sessionId: String?, step: String, orderId: String?, message: String?) {
            val params = AnalyticsEvents.newParams()
            params["code"] = code
            params["sku"] = sku
            params["billing_session_id"] = sessionId
            params["step"] = step
            params["order_id"] = orderId
            params["message"] = message
            AnalyticsEvents.reportEvent("event_billing_flow", params)
        }
    }
}
