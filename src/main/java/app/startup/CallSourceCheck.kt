/*
 * Accepts an event only when it is non-null, so nulls are filtered out.
 */
package app.startup

import app.event.Event

internal object CallSourceCheck : (Event?) -> Boolean {
    override fun invoke(event: Event?): Boolean {
        return event != null
    }
}
