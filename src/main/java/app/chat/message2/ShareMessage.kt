/*
 * Chat message with a nullable title, link and cover.
 */
package app.chat.message2

import app.chat.message.ChatMessage

class ShareMessage : ChatMessage() {
    @JvmField var title: String? = null
    @JvmField var link: String? = null
    @JvmField var cover: String? =null
}
