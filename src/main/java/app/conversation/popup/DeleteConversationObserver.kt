/*
 * Observes a conversation-delete Completable and updates the list fragment in place. On success it
 * cancels the contact's notifications, removes the contact from the adapter items, and then
 * refreshes the empty state and the unread count. On error it shows a short "delete failed" toast.
 * Both paths do nothing when the fragment's activity fails the validity check.
 */
package app.conversation.popup

import android.widget.Toast
import app.chat.query.UnreadCountManager
import app.model.contact.Contact
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.messages.converstions.YooConversationListFragment
import com.fenrotor.video.live.chat.module.notify.NotificationHelper
import com.fenrotor.video.live.chat.utility.UIHelper
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * usage: 删除会话回调
 */
class DeleteConversationObserver(val fragment: YooConversationListFragment,
                                 val thread: Contact?) : CompletableObserver {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {
        // The delete finishes asynchronously, so the screen may already be gone; UI work is
        // skipped then.
        if (!UIHelper.isValidActivity(fragment.activity)) {
            return
        }

        thread?.let {
            NotificationHelper.getInstance().cancelNotifications(thread.jid)

            val adapter = fragment.conversationAdapter!!
            val idx = adapter.items.indexOf(thread)
            // indexOf gives -1 when the contact is not in the list, for example if it was already
            // removed, so nothing changes; the index must also fall within fragment.data.
            if (idx >= 0 && idx < fragment.data.size) {
                (adapter.items as MutableList<Any>).removeAt(idx)
                fragment.conversationAdapter!!.notifyItemRemoved(idx)
                fragment.updateEmptyState()
                UnreadCountManager.getInstance().refresh()
            }
        }
    }

    override fun onError(e: Throwable) {
        if (!UIHelper.isValidActivity(fragment.activity)) {
            return
        }

        Toast.makeText(fragment.context, fragment.context!!.getString(R.string.delete_failed), Toast.LENGTH_SHORT).show()
    }
}
