/*
 * Chat message holding content, sender, receiver, a type code, read and translated flags with the
 * translation text, extra data, and a timestamp that stays -1 until set. It extends the base chat
 * message, not this package's one that carries translateState.
 */
package app.chat.message2

import app.chat.message.ChatMessage

class TranslatableMessage : ChatMessage() {

    @JvmField var content:String? = null
    @JvmField var type3: Int = 0
    @JvmField var sender: String? = null
    @JvmField var receiver: String? = null
    @JvmField var read: Boolean = false
    @JvmField var extra: String? = null
    @JvmField var translation: String? = null
    @JvmField var translated: Boolean = false
    @JvmField var timestamp:Long = -1L
    init {

        val translateState = TranslateState.NoTranslate

    }
}
