/*
 * Callbacks for a thread being selected along with a message, and for messages being added or
 * removed.
 */
package app.chat.bootstrap;

import app.chat.message.ChatMessage;

import co.weldania.core.dao.Thread;

public interface ThreadListener {
    void onThreadSelected(Thread thread, ChatMessage message);

    void onMessageAdded(ChatMessage message);

    void onMessageRemoved(ChatMessage message);
}
