package friend.recommend

import app.analytics.AnalyticsEvents
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import java.util.concurrent.atomic.AtomicReference

/**
 * Maps a recommended anchor to an add-friend request and records the
 * target jid in [pendingJid] so the result-handling / error-handling stages can
 * log against the correct user.
 */
internal class AddFriendRequest(private val pendingJid: AtomicReference<String>) :
    (VCProto.AnchorInfo) -> Any {
    override fun invoke(anchorInfo: VCProto.AnchorInfo): Any {
        AnalyticsEvents.logSendAddfriendRequest("recommend", anchorInfo.jid)
        // Set before the request is issued so the result and error handlers read this jid; a later
        // anchor overwrites it.
        pendingJid.set(anchorInfo.jid)

        return ApiProvider.requestAddFriend(anchorInfo.jid, "recommend", "")
    }
}
