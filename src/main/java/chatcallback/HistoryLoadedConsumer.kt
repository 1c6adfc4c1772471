package chatcallback

import app.chat.message.ChatMessage
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import io.reactivex.functions.Consumer

/**
 * Puts a page of older messages above the ones shown, in place of the loading item.
 */
class HistoryLoadedConsumer(val fragment: YooAbsMessageFragment<*>, val kind: Int) : Consumer<List<ChatMessage>> {
    override fun accept(messages: List<ChatMessage>) {
        val adapter = fragment.adapter ?: return
        @Suppress("UNCHECKED_CAST")
        val items = adapter.items as MutableList<Any>
        fragment.loadingItem?.let { items.remove(it) }
        val page = fragment.buildDisplayList(messages)
        items.addAll(0, page)
        adapter.notifyDataSetChanged()
        fragment.recyclerView?.scrollToPosition(page.size)
        // A full page of 30 means older messages may remain: the next scroll to the top loads them.
        fragment.scrollListener?.let {
            it.triggered = false
            it.enabled = messages.size >= 30
        }
    }
}
