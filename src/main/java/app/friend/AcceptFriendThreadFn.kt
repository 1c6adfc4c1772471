/*
 * Does the same as AcceptFriendMessageFn: it finds the first member that differs from the session
 * helper value and adds a friend-accepted message from them. It also publishes a
 * thread-details-updated event and requests the requester's user record so that a notification can
 * be shown. A null thread, or a thread with no such member, is returned unchanged and triggers no
 * notification.
 */
package app.friend

import android.text.TextUtils
import app.account2.SessionManager
import session.SessionManager as ChatSession
import app.event.Event
import co.weldania.core.dao.Thread
import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.notify.FriendNotificationCallback
import com.fenrotor.video.live.chat.module.notify.NotificationHelper

class AcceptFriendThreadFn(val requesterId: String) : (Thread?) -> Thread? {
    override fun invoke(thread: Thread?): Thread? {
        if (thread != null) {
            var user: User? = null
            for (u in thread.users) {
                val userId = u.entityID
                if (TextUtils.equals(userId, SessionManager.getSessionHelperInformation())) {
                    continue
                } else {
                    user = u
                    break
                }
            }
            if (user != null) {
                val message = FriendRequestHelper.createAcceptMessage(user)
                thread.addMessage(message)
                val event = Event.createMessageAdded(message.thread, message)
                ChatSession.events().source().onNext(event)
                // The details update follows the message-added event, so listeners get the message
                // before the refreshed thread details.
                ChatSession.events().source().onNext(Event.createThreadDetailsUpdated(thread))
                // notification
                val userId = requesterId
                val agent = NotificationHelper.getInstance()
                // The notification is built for requesterId, not for the member found above, and
                // it runs only when such a member exists.
                ApiHelper.requestUser(null, userId,
                        FriendNotificationCallback(agent, userId) as ApiCallback<User>)
            }
            return thread
        }
        return thread
    }
}
