/*
 * Ignores its argument, registers the presenter as a session listener, makes its session id the
 * current chat session and returns Unit.
 */
package app.live.chat

import app.chat.bootstrap.ChatManager
import java.util.Objects

internal class ThreadListAdder(private val presenter: LiveChatPresenter) : (Any?) -> Any? {
    override fun invoke(thread: Any?): Any? {
        ChatManager.getInstance().getSessionHelper().listeners.add(presenter)
        Objects.toString(presenter.sessionId)
        ChatManager.getInstance().currentSession = presenter.sessionId
        return Unit
    }
}
