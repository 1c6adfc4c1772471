/*
 * Accepts an event unless its message type is 12; a null type passes.
 */
package app.startup

import app.event.Event

public object MessageFinalCheck : (Event) -> Boolean {
     public override fun invoke(event: Event): Boolean {
        return event.message.type == null || event.message.type != 12
    }
}
