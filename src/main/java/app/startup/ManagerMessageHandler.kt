/*
 * Turns an incoming manager event into a chat item and first dismisses any dialog held in the
 * activity's billingHolder. Unless the content is "a5", it shows a non-cancelable success dialog
 * built from the message. It then marks the stored message read, saves it and emits a
 * thread-details-updated event.
 */
package app.startup

import android.os.Bundle
import android.text.TextUtils
import app.chat.bootstrap.ChatMessageUtils
import app.chat.message2.MentionMessage
import app.dialog.SuccessMessageDialog
import app.event.Event
import session.SessionManager
import co.weldania.core.dao.DaoCore
import com.fenrotor.video.live.chat.module.home.HomeActivity

class ManagerMessageHandler(private val activity: HomeActivity) : (Event) -> Unit {
    override fun invoke(event: Event) {
        val item = ChatMessageUtils.createChatItem(event.message)
        activity.billingHolder?.dismiss()
        // The cast throws if the created item is not a MentionMessage, and then the read-marking
        // below does not run.
        val message = item as MentionMessage
        if (!TextUtils.equals(message.content, "a5")) {
            SuccessMessageDialog().apply {
                // mentionedName holds "message-title" and mentionedUserId the "text" body (ChatMessageUtils).
                message.mentionedName.let { title ->
                    message.mentionedUserId.let { body ->
                        message.content.let { action ->
                            arguments = Bundle().apply {
                                putString("title", title)
                                putString("body", body)
                                putString("action", action)
                            }
                            // The dialog is kept here so that the dismiss call at the top of the
                            // next event closes it before a new one opens.
                            this@ManagerMessageHandler.activity.billingHolder = this
                            isCancelable = false
                            show(this@ManagerMessageHandler.activity.supportFragmentManager, "SuccessManagerMessageDialog")
                        }
                    }
                }
            }
        }
        // The stored message and the event's thread must both be present, or nothing is marked
        // read or broadcast.
        if (item.message != null && event.thread != null) {
            item.message!!.isRead = true
            DaoCore.daoSession.messageDao.update(item.message)
            SessionManager.events().source().onNext(Event.createThreadDetailsUpdated(event.thread))
        }
    }
}
