package app.chat.message2

import app.chat.message.ChatMessage

/**
 * Extends the imported base. Every file field defaults to null.
 */
class FileMessage : ChatMessage() {
    var fileUrl: String? = null
     var fileName: String? = null
     var mimeType: String? = null
     var fileId: String? = null
}
