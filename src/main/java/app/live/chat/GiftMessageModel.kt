/*
 * Fills the given chat thread's conversation using the presenter's session id and returns that
 * same thread.
 */
package app.live.chat

import co.weldania.core.dao.Thread
import app.chat.thread.ChatHelpers

internal class GiftMessageModel(private val presenter: LiveChatPresenter) : (Any?) -> Any? {
    override fun invoke(thread: Any?): Any {
        val t = thread as Thread
        ChatHelpers.fillConversation(t, presenter.sessionId)
        return t
    }
}
