/*
 * Passes only events whose message has a sender that is not the current user.
 */
package app.startup

import app.event.Event

// MessageThreadCheck — event bus filters

internal object MessageThreadCheck : (Any?) -> Boolean {
    override fun invoke(event: Any?): Boolean {
        val networkEvent = event as Event
        val message = networkEvent.message
        return message != null && message.sender != null && !message.sender.isMe
    }
}
