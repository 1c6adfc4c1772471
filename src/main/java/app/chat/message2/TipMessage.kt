/*
 * Chat message carrying a single nullable tip string.
 */
package app.chat.message2

import app.chat.message.ChatMessage

class TipMessage : ChatMessage() {
    @JvmField var tip :String? = null
 }
