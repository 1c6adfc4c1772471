/*
 * Chat message carrying a CallEndReason timer and a timestamp that stays -1 until set.
 */
package app.chat.message2

import app.chat.message.ChatMessage
import app.call.CallEndReason

class CountdownMessage : ChatMessage() {
    @JvmField var timer: CallEndReason? = null
    @JvmField var timestamp: Long = -1L
}
