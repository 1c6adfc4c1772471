package app.chat.message2

import app.chat.message.ChatMessage

/**
 * mentionAll defaults to false, and the mention fields start as null.
 */
class MentionMessage : ChatMessage() {
      var mentionedUserId: String? =null
      var mentionedName: String? =null
      var mentionAll: Boolean =false
      var content: String? =null
}
