/*
 * Chat message holding a single nullable emoji code string.
 */
package app.chat.message2

import app.chat.message.ChatMessage

class EmojiMessage : ChatMessage() {
    @JvmField var emojiCode :String? = null
}
