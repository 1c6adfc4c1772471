/*
 * Reacts to any event by requesting the user account again, with no callback.
 */
package app.account2

import app.event.Event

class ResetOnUpdate(private val owner: SessionManager) : (Event) -> Unit {
    override fun invoke(p: Event) { owner.requestUserAccount(null) }
}
