package app.chat.message2

import app.chat.message.ChatMessage
import co.weldania.core.dao.Message

/**
 * A sent item whose read state is kept on its stored message: the send-state view shows the read
 * mark once that message is read.
 */
open class AttachmentChatMessage : ChatMessage() {
    val attachment: Message? get() = getMessage()
}
