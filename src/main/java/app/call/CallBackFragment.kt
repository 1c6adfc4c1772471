/*
 * Specializes the base connecting screen for answering a call-back. It sets the cancel and timeout
 * event names, keeps the caller's resource name from the arguments and logs a show event. When the
 * call becomes ready or ends, it sends a call-back reply (true, or false with the reason) and logs
 * that result.
 */
package app.call

import app.analytics.AnalyticsEvents
import com.fenrotor.video.live.chat.module.api.ApiHelper
import app.dispatch.EventParams
import eventlog.EventLogger

class CallBackFragment : BaseConnectingFragment() {
    var resourceName: String? = null

    override fun readArguments() {
        super.readArguments()
        cancelEvent = "call_back_cancel"
        timeoutEvent = "call_back_timeout"
        resourceName = arguments?.getString("resource_name")
        val idStr = contactJid
        val params = AnalyticsEvents.newParams()
        EventParams.putTarget(params, "user_jid", "anchor_jid", idStr)
        AnalyticsEvents.logEvent("event_call_back_show", params)
    }

    override fun trackAnswerClick() {
        val idStr = contactJid
        EventLogger.logEvent("anchor_jid", idStr, "event_call_back_answer_click")
    }

    override fun onCallReady() {
        // Needs both contactJid and the resource_name argument; the !! throws if either is null.
        ApiHelper.sendCallbackReply(contactJid!!, resourceName!!, true, "")
        AnalyticsEvents.logCallBackResult(contactJid, "", true)
    }

    override fun onCallEnding(reason: String) {
        ApiHelper.sendCallbackReply(contactJid!!, resourceName!!, false, reason)
        AnalyticsEvents.logCallBackResult(contactJid, reason, false)
    }

    override fun markPrepared() {
        super.markPrepared()
    }
}
