/*
 * Friend-call variant of the connecting screen that sets the friend cancel and timeout event names
 * and reports when the call is shown and when answer is clicked.
 */
package app.call

import app.analytics.AnalyticsEvents
import app.dispatch.EventParams

class FriendCallFragment : BaseConnectingFragment() {

    override fun readArguments() {
        super.readArguments()
        cancelEvent = "friend_cancel"
        timeoutEvent = "friend_timeout"

        // Reported once the arguments are read, so contactJid, storyId, step and source are
        // already set.
        AnalyticsEvents.newParams().apply {
            EventParams.putTarget(this, "user_jid", "anchor_jid", contactJid)
            put("story_id", storyId)
            put("step", step.toString())
            put("source", source)
            AnalyticsEvents.reportEvent("event_friend_call_show", this)
        }
    }

    override fun trackAnswerClick() {
        AnalyticsEvents.newParams().apply {
            EventParams.putTarget(this, "jid", "target_jid", contactJid)
            put("story_id", storyId)
            put("step", step.toString())
            put("source", source)
            AnalyticsEvents.reportEvent("event_friend_call_click_answer", this)
        }
    }
}
