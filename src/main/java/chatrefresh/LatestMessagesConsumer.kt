package chatrefresh

import app.chat.message.ChatMessage
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import io.reactivex.functions.Consumer
import java.util.ArrayList

/**
 * Shows the newest page of the thread: the partner's card first, then the messages with their
 * time dividers, scrolled to the last one.
 */
class LatestMessagesConsumer(val fragment: YooAbsMessageFragment<*>, val kind: Int) : Consumer<List<ChatMessage>> {
    override fun accept(messages: List<ChatMessage>) {
        val adapter = fragment.adapter ?: return
        @Suppress("UNCHECKED_CAST")
        val items = adapter.items as MutableList<Any>
        val models = ArrayList<ChatMessage>(messages)
        fragment.addVCardHeader(models)
        items.clear()
        items.addAll(fragment.buildDisplayList(models))
        adapter.notifyDataSetChanged()
        fragment.recyclerView?.scrollToPosition(items.size - 1)
        fragment.findStoryMessage(messages)
        // A full page of 30 means older messages may remain: a scroll to the top loads them.
        fragment.scrollListener?.let {
            it.triggered = false
            it.enabled = messages.size >= 30
        }
        fragment.onChatPrepared()
    }
}
