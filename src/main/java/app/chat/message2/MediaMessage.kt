package app.chat.message2

import app.chat.message.ChatMessage

/**
 * Extends the imported base ChatMessage. Every field starts as null, zero or false.
 */
class MediaMessage : ChatMessage() {
        var url: String?=null
        var type2 = 0
        var thumbnailUrl: String?=null
        var fileName: String?=null
        var local = false
        var mimeType: String?=null
}
