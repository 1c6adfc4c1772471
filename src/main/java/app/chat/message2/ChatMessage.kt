package app.chat.message2

import android.os.Bundle
import app.extra.MessageExtra

/**
 * Classes importing app.chat.message.ChatMessage skip this layer. PayInfoMessage, declared in this
 * package, builds on it.
 */
open class ChatMessage : app.chat.message.ChatMessage() {
       var messageId: String? =null
       var senderId: String? =null
       var translateState: TranslateState = TranslateState.NoTranslate
       var sourceText: String? =null
       var targetText: String? =null
       var attachment: MessageExtra? =null
       var sent: Boolean =false
    val extras: Bundle =  Bundle()
}
