/*
 * Returns true for any non-null Event and false for null.
 */
package app.analytics2

import app.event.Event

object NotNullPredicate : (Event?) -> Boolean {
    override fun invoke(event: Event?): Boolean {
        return event != null
    }
}
