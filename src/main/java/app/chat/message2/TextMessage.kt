/*
 * Chat message holding an immutable, nullable text given at construction.
 */
package app.chat.message2

import app.chat.message.ChatMessage

class TextMessage(val text:String?):ChatMessage()
