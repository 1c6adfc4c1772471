/*
 * Chat message subclass that adds no fields or behavior of its own.
 */
package app.chat.message2

import app.chat.message.ChatMessage

class SystemMessage:ChatMessage()
