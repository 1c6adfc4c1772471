package app.chat.message2

import app.chat.message.ChatMessage

/**
 * Extends the imported base ChatMessage. Every field starts as null, zero or false.
 */
open class MediaMessage : ChatMessage() {
        @JvmField var url: String?=null
        @JvmField var type2 = 0
        @JvmField var thumbnailUrl: String?=null
        @JvmField var fileName: String?=null
        @JvmField var local = false
        @JvmField var mimeType: String?=null
        /** A gift asked for by the far side was sent: local, which the ask's button reads. */
        var replied: Boolean
            get() = local
            set(value) { local = value }
}
