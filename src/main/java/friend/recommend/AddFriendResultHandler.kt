package friend.recommend

import app.analytics.AnalyticsEvents
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.utility.UIHelper
import friends.FriendsJidLoader
import java.util.concurrent.atomic.AtomicReference

/**
 * Handles the add-friend result: on success marks the pair as friends,
 * notifies registered listeners and refreshes the block list; always fires the
 * analytics callback with the current [pendingJid].
 */
internal class AddFriendResultHandler(
    private val pendingJid: AtomicReference<String>
) : (VeegoProto.AddFriendResponse?) -> Any {
    override fun invoke(addFriendResultWrapper: VeegoProto.AddFriendResponse?) {
        // The reference is read at each use, so every call below sees whatever jid was stored
        // last.
        val jid = pendingJid

        // A null response or any status other than 1 is logged as a failed result.
        if (addFriendResultWrapper != null && addFriendResultWrapper.status == 1) {
            UIHelper.addFriend(jid.get())
            FriendRecommendManager.getInstance().notifyFriendAdded(jid.get(), "recommend")

            FriendsJidLoader.getInstance().refresh()
            AnalyticsEvents.logSendAddfriendRequestResult("recommend", jid.get(), "", true)

        } else {
            AnalyticsEvents.logSendAddfriendRequestResult("recommend", jid.get(), "", false)
        }
    }
}
