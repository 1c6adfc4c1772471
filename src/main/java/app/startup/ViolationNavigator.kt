/*
 * When a message arrives, reads its jid, liveId and sid, reports them as an anchor-violation-end
 * analytics event, and opens ViolationActivity with the same three values as extras.
 */
package app.startup

import android.content.Intent
import app.analytics.AnalyticsEvents
import app.dispatch.EventParams
import app.ui.keys.ChatMessageObserver
import co.weldania.core.dao.Message
import com.fenrotor.video.live.chat.module.home.HomeActivity
import com.fenrotor.video.live.chat.module.violation.ViolationActivity

public class ViolationNavigator(private val activity: HomeActivity) : ChatMessageObserver.MessageListener {
   public override fun onMessageReceived(msg: Message) {
        val homeActivity = this.activity
        // Each cast throws if its key is missing or not a String, which skips both the report and
        // the navigation.
        val jid = msg.valueForKey("jid") as String
        val liveId = msg.valueForKey("liveId") as String
        val sid = msg.valueForKey("sid") as String

        val params = AnalyticsEvents.newParams()

        EventParams.putTarget(params, "star_jid", "target_jid", jid)
        params.put("liveId", liveId)
        params.put("sid", sid)
        AnalyticsEvents.reportEvent("event_video_chat_anchor_violation_end", params)
        val intent = Intent(homeActivity, ViolationActivity::class.java)
        intent.putExtra("jid", jid)
        intent.putExtra("sid", sid)
        intent.putExtra("liveId", liveId)
        homeActivity.startActivity(intent)
    }
}
