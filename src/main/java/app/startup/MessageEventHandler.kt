/*
 * Logs an analytics receipt for each incoming chat event. Step and identity name are filled only
 * for choice messages whose time is 1.
 */
package app.startup

import app.analytics.AnalyticsEvents
import app.chat.bootstrap.ChatMessageUtils
import app.chat.message3.ChoiceMessageData
import app.event.Event

// MessageEventHandler — analytics on incoming choice messages
internal object MessageEventHandler : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val networkEvent = event as Event
        var entityId = "UnKnown Id"
        var step = -1
        var sender = ""
        var error: String? = null
        // The finally block logs once. On success it logs the sender; on failure it logs an empty
        // sender and the exception text, plus any step or id already read.
        try {
            val chatMessage = ChatMessageUtils.createChatItem(networkEvent.message)
            if (chatMessage.time.toInt() == 1 && chatMessage.payload is ChoiceMessageData) {
                step = (chatMessage.payload as ChoiceMessageData).step
                entityId = (chatMessage.payload as ChoiceMessageData).identifyName
            }
            sender = networkEvent.message.sender.entityID
        } catch (e: Exception) {
            error = e.toString()
        } finally {
            if (error == null) {
                AnalyticsEvents.logFalseStoryReceive(step, sender, entityId, "")
            } else {
                AnalyticsEvents.logFalseStoryReceive(step, "", entityId, error)
            }
        }
    }
}
