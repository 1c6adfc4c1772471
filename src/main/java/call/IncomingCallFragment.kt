/*
 * Adds analytics to the base connecting fragment. Reading the arguments reports a ring-shown event
 * and sets story-specific cancel and timeout event names. An answer click reports a connect event.
 * Both events carry the target jid, story id, step and source.
 */
package call

import app.analytics.AnalyticsEvents
import app.call.BaseConnectingFragment
import app.dispatch.EventParams
import app.holder.LazyHolder

class IncomingCallFragment : BaseConnectingFragment() {
    override fun trackAnswerClick() {
        val params = AnalyticsEvents.newParams().apply {
            val lazyValue = LazyHolder.instance
            EventParams.putTarget(this, "jid", "target_jid", contactJid)
            put("story_id", storyId)
            put("step", step.toString())
            put("source", source)
        }
        AnalyticsEvents.reportEvent("event_videochat_connect_click_answer", params)
    }

    override fun readArguments() {
        super.readArguments()
        // Assigned after super.readArguments, so these names replace any values set there.
        cancelEvent = "story_cancel"
        timeoutEvent = "story_timeout"
        val params = AnalyticsEvents.newParams().apply {
            val lazyValue = LazyHolder.instance
            EventParams.putTarget(this, "jid", "target_jid", contactJid)
            put("story_id", storyId)
            put("step", step.toString())
            put("source", source)
        }
        AnalyticsEvents.reportEvent("event_video_chat_ring_show", params)
    }
}
