package app.startup

import app.event.Event

// MessageFollowUpCheck — filters for network events with type=46
internal object MessageFollowUpCheck : (Any?) -> Boolean {
    override fun invoke(event: Any?): Boolean {
        // Any input that is not an Event, including null, makes this cast throw.
        val networkEvent = event as Event
        val type = networkEvent.message.type
        return type != null && type == 46
    }
}
