package app.rx

import app.event.Event
import com.fenrotor.video.live.chat.utility.UIHelper
import friend.recommend.FriendRecommendManager
import io.reactivex.functions.Consumer

/**
 * Friend message consumers chosen by [kind]. Kind 3: a friend message (type 400) reached the
 * [FriendRecommendManager] in [target]; "acceptFriend" makes the sender a friend and tells the
 * listeners, "FriendRequest" is logged as a received request.
 */
class FriendEventConsumer(private val target: Any, private val kind: Int) : Consumer<Event> {
    override fun accept(event: Event) {
        when (kind) {
            3 -> {
                val manager = target as FriendRecommendManager
                val message = event.message
                val peerJid = message.sender?.entityID
                val source = message.stringForKey("source")
                when (message.stringForKey("text-action")) {
                    "acceptFriend" -> {
                        UIHelper.addFriend(peerJid)
                        manager.notifyFriendAdded(peerJid, source)
                    }
                    "FriendRequest" -> app.analytics.AnalyticsEvents.logReceivedAddfriendRequest("other", peerJid, "", "", source)
                }
            }
        }
    }
}
