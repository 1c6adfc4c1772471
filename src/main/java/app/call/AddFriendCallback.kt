package app.call

import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import com.fenrotor.video.live.chat.model.FriendRelationship
import com.fenrotor.video.live.chat.module.api.ApiCallback
import eventlog.EventLogger
import common.FriendRequestRunnable

/**
 * Adapter implementation of [ApiCallback] reporting the result of the
 * friend-request API call back to [VideoChatFragment].
 *
 * On failure the reason is forwarded to analytics. On success a
 * [FriendRelationship.FRIEND] relationship posts a [FriendRequestRunnable]
 * after `friendShipView.randomAddFriendDelay()` milliseconds; the session
 * listener is then cleared and the success is reported.
 */
class AddFriendCallback(
    val room: VideoChatFragment
) : ApiCallback<Any?> {

    /** @see ApiCallback.onFail */
    override fun onFail(reason: String) {
        // Failures are reported even when the fragment is detached, unlike successes.
        val params =
            EventLogger.paramsOf(
                "target_jid",
                room.targetJid,
                "result",
                "failed"
            )
        params.put("reason", reason)
        AnalyticsEvents.reportEvent(
            "event_video_click_add_friend_result",
            params
        )
    }

    /**
     * @param r the resulting [FriendRelationship].
     * @see ApiCallback.onSuccess
     */
    override fun onSuccess(
        r: Any?
    ) {
        // A null result is allowed and is still reported as a success.
        val relationship = r as FriendRelationship?
        if (room.isAdded && room.context != null) {
            relationship.toString()
            if (relationship == FriendRelationship.FRIEND) {
                // Posted only when the media holder exists; the delay is in milliseconds.
                room.binding?.mediaHolder?.let { holder ->
                    room.uiHandler?.postDelayed(
                        FriendRequestRunnable(3, room, holder, relationship),
                        holder.friendShipView.randomAddFriendDelay()
                    )
                }
            }
            // The session listener is cleared for every relationship, not only FRIEND.
            SessionManager.SessionHelper
                .getSession()
                .setListener(null)
            val params =
                EventLogger.paramsOf(
                    "target_jid",
                    room.targetJid,
                    "result",
                    "success"
                )
            params.put(
                "reason",
                "success"
            )
            // Shares its event name with the failure report; the "result" parameter tells the two
            // apart.
            AnalyticsEvents.reportEvent(
                "event_video_click_add_friend_result",
                params
            )
        }
    }
}
