/*
 * Maps a chat thread by taking the first member whose entityID differs from the session helper
 * value, adding a friend-accepted message from that member, and publishing a message-added event.
 * A null thread, or one where every member matches, comes back unchanged.
 */
package app.friend

import android.text.TextUtils
import app.account2.SessionManager
import session.SessionManager as ChatSession
import app.event.Event
import co.weldania.core.dao.Thread
import co.weldania.core.dao.User

object AcceptFriendMessageFn : (Thread?) -> Thread? {
    override fun invoke(thread: Thread?): Thread? {
        if (thread != null) {
            var partner: User? = null
            val iter = thread.users.iterator()
            while (iter.hasNext()) {
                val user = iter.next()
                val userId = user.entityID
                if (TextUtils.equals(userId, SessionManager.getSessionHelperInformation())) {
                    continue
                } else {
                    partner = user
                    break
                }
            }
            if (partner != null) {
                val message = FriendRequestHelper.createAcceptMessage(partner)
                thread.addMessage(message)
                val event = Event.createMessageAdded(message.thread, message)
                // Subscribers see the new message only through this event, which is pushed after
                // the message is added to the thread.
                ChatSession.events().source().onNext(event)
            }
            return thread
        }
        return thread
    }
}
