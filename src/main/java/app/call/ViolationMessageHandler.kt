/*
 * Listens for chat messages and hangs up this call when a message names the current user's jid and
 * this call's sid. Before hanging up, it tags the call's event parameters with the violation
 * reason.
 */
package app.call

import android.text.TextUtils
import app.account2.SessionManager
import app.ui.keys.ChatMessageObserver
import co.weldania.core.dao.Message

/**
 * Ends the current call when a message reports a violation by the current
 * user in this call.
 */
class ViolationMessageHandler(
    val room: VideoChatFragment
) : ChatMessageObserver.MessageListener {

    /** @see ChatMessageObserver.MessageListener.onMessageReceived */
    override fun onMessageReceived(message: Message) {
        // A missing key fails the non-null String cast. An empty jid returns without acting.
        val jid = message.valueForKey(
            "jid"
        ) as String
        val sid = message.valueForKey(
            "sid"
        ) as String
        if (TextUtils.isEmpty(jid)) {
            return
        }
        val isMyJid = TextUtils.equals(
            jid,
            SessionManager.SessionHelper.getCurrentJid()
        )
        if (isMyJid && TextUtils.equals(sid, room.callSid)) {
            room.eventParams.put(
                "error_reason",
                "video_over_violated"
            )
            room.endCall()
        }
    }
}
