package app.rx

import app.event.Event
import io.reactivex.functions.Predicate

/**
 * Event predicates chosen by [kind]: kind 7 passes events that carry a message.
 */
class EventMapper(private val kind: Int) : Predicate<Event> {
    override fun test(event: Event): Boolean = when (kind) {
        7 -> event.message != null
        else -> true
    }
}
