/*
 * Passes item events from the message binders on to the fragment. Clicks go through unchanged.
 * Long clicks and removals first ask BlockedUserGuard.showIfBlocked with the adapter's tag, and
 * are dropped when it returns true.
 */
package app.chat.adapter

import android.view.View
import app.chat.image.OnItemActionListener
import app.chat.message.ChatMessage as MessageModel
import app.dialog.BlockedUserGuard
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment

/**
 * 消息事件转发器
 */
class MessageEventForwarder(
    val adapter: MessageAdapter,
    fragment: YooAbsMessageFragment<*>
) : OnItemActionListener {

    /**
     * The fragment must itself implement OnItemActionListener for this assignment to compile.
     */
    val delegate: OnItemActionListener = fragment

    override fun onItemClick(messageModel: MessageModel, view: View) {
        delegate.onItemClick(messageModel, view)
    }

    override fun onItemLongClick(messageModel: MessageModel, view: View) {
        // A true result ends the event here, so the fragment never sees it.
        if (BlockedUserGuard.showIfBlocked(adapter.tag)) {
            return
        }
        delegate.onItemLongClick(messageModel, view)
    }

    override fun onItemRemoved(messageModel: MessageModel) {
        if (BlockedUserGuard.showIfBlocked(adapter.tag)) {
            return
        }
        delegate.onItemRemoved(messageModel)
    }
}
