/*
 * Accepts an event only when its message parses into a chat item whose time, truncated to Int,
 * equals 1 and whose payload is ChoiceMessageData.
 */
package app.startup

import app.chat.bootstrap.ChatMessageUtils
import app.chat.message3.ChoiceMessageData
import app.event.Event

public object CallThreadCheck : (Event) -> Boolean {
     public override fun invoke(event: Event): Boolean {
        return try {
            val chatItem = ChatMessageUtils.createChatItem(event.message)
            val intId = chatItem.time.toInt()
            val msgData = chatItem.payload
            intId == 1 && msgData is ChoiceMessageData
        } catch (e: Exception) {
            false
        }
    }
}
