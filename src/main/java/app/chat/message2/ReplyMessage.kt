/*
 * Chat message keeping quoted text and its sender, both nullable.
 */
package app.chat.message2

import app.chat.message.ChatMessage

class ReplyMessage : ChatMessage() {

    @JvmField var quotedText: String? = null
    @JvmField var quotedSender: String? = null
}
