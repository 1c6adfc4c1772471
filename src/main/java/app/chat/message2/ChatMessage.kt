/*
 * Extends the base chat message with nullable id, sender, text and attachment fields and a sent
 * flag. translateState starts at NoTranslate, and each instance gets its own extras Bundle.
 */
package app.chat.message2

import android.os.Bundle
import sensitive.MessageExtra

open class ChatMessage : app.chat.message.ChatMessage() {
       @JvmField var messageId: String? =null
       @JvmField var senderId: String? =null
       var translateState: TranslateState = TranslateState.NoTranslate
       @JvmField var sourceText: String? =null
       @JvmField var targetText: String? =null
       @JvmField var attachment: MessageExtra? =null
       @JvmField var sent: Boolean =false
    @JvmField val extras: Bundle =  Bundle()
}
