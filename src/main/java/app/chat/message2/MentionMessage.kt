/*
 * Chat message naming one mentioned user by id and name, or everyone when mentionAll is true, plus
 * its content.
 */
package app.chat.message2

import app.chat.message.ChatMessage

class MentionMessage : ChatMessage() {
      @JvmField var mentionedUserId: String? =null
      @JvmField var mentionedName: String? =null
      @JvmField var mentionAll: Boolean =false
      @JvmField var content: String? =null
}
