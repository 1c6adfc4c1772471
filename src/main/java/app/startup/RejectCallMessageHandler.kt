/*
 * Records a self-rejected video call as a type-12 message in the private thread whose entity ID is
 * threadId. If that thread does not exist, it is created with the friend and the current user.
 * Events are then posted so listeners refresh the message and the thread. Nothing happens unless
 * there is a current user and both the friend user and the current-user entity can be obtained.
 */
package app.startup

import app.config.ChatDaoHelper
import app.event.Event
import app.ui.base.FriendStatus
import app.call.CallEndReason
import session.SessionManager as ChatSession
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.Thread
import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.module.home.RejectCallMonitor
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.Date
import java.util.UUID

class RejectCallMessageHandler(private val monitor: RejectCallMonitor, private val threadId: String) : (FriendStatus) -> Unit {
    override fun invoke(friendStatus: FriendStatus) {
        val currentUser = ChatSession.getCurrentUser()
        if (currentUser != null) {
            val userList = ArrayList<User>()
            val friendUser = ChatDaoHelper.fetchUser(threadId)
            val currentUser2 = ChatDaoHelper.fetchOrCreateUser(ChatSession.auth().getCurrentUserEntityID())
            if (friendUser != null && currentUser2 != null) {
                userList.add(friendUser)
                userList.add(currentUser2)
                var thread= ChatDaoHelper.fetchThreadByEntityId(threadId)
                // Remembered so that the final event is private-thread-added for a new thread and
                // details-updated for an existing one.
                val createFriendThread = thread == null

                if (createFriendThread) {
                    thread = DaoCore.getEntityForClass(Thread::class.java)
                    DaoCore.createEntity(thread)
                    thread.entityID = threadId
                    thread.creatorEntityId = ChatSession.getCurrentUser().entityID
                    thread.creationDate = Date()
                    thread.type = 2

                    // If adding the users fails, the handler returns, leaving the new thread
                    // without a message and posting no events.
                    try {
                        thread.addUsers(userList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }

                    val message = Message()
                    DaoCore.createEntity(message)

                    message.sender = currentUser

                    // The message is marked as already read, with a random UUID as its entity ID
                    // and the self-rejected reason stored under videoCallStatus.
                    message.status = 2
                    message.delivered=0
                    message.date=DateTime(System.currentTimeMillis())
                    message.entityID=UUID.randomUUID().toString()
                    message.type=12
                    message.isRead = true
                    message.categoryID = 100
                    message.setValueForKey(CallEndReason.SELF_REJECTED, "videoCallStatus")
                    // thread is non-null here, since it was either fetched or created above.
                    thread!!.addMessage(message)

        // The message-added event is posted before the thread event.
        val event2 = Event.createMessageAdded(message.thread, message)
        ChatSession.getEventBus().source().onNext(event2)

                if (createFriendThread) {
                    ChatSession.getEventBus().source().onNext(Event.createPrivateThreadAdded(thread))
                } else {
                    ChatSession.getEventBus().source().onNext(Event.createThreadDetailsUpdated(thread))
                }
            }
        }
    }
}
