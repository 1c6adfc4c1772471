/*
 * Chat message describing a file by URL, name, MIME type and id, all nullable.
 */
package app.chat.message2

import app.chat.message.ChatMessage

class FileMessage : ChatMessage() {
    @JvmField var fileUrl: String? = null
     @JvmField var fileName: String? = null
     @JvmField var mimeType: String? = null
     @JvmField var fileId: String? = null
}
