package app.chat.message2

import app.chat.message.ChatMessage
import com.fenrotor.video.live.chat.model.UserProfile

/**
 * profile may be null, and the adapter then binds nothing from it.
 */
class VCardMessage(val profile:UserProfile?) : ChatMessage()
