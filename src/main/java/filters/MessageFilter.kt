package filters

import app.event.Event
import io.reactivex.functions.Predicate

/**
 * Passes only events whose message was sent by another user, so the sensitive-word step sees
 * received messages only.
 */
class MessageFilter : Predicate<Event> {
    override fun test(event: Event): Boolean {
        val sender = event.message?.sender
        return sender != null && !sender.isMe
    }
}
