package app.chat.message2

import app.chat.message.ChatMessage

/**
 * Extends the imported base. title, link and cover default to null.
 */
class ShareMessage : ChatMessage() {
    var title: String? = null
    var link: String? = null
    var cover: String? =null
}
