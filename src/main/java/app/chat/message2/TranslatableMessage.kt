package app.chat.message2

import app.chat.message.ChatMessage

/**
 * The base is app.chat.message.ChatMessage, so translation status lives in translated and
 * translation, not translateState.
 */
class TranslatableMessage : ChatMessage() {

    var content:String? = null
    var type3: Int = 0
    var sender: String? = null
    var receiver: String? = null
    var read: Boolean = false
    var extra: String? = null
    var translation: String? = null
    var translated: Boolean = false
    var timestamp:Long = -1L
    init {

        val translateState = TranslateState.NoTranslate

    }
}
