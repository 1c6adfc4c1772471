/*
 * Lets non-null events through and drops null ones.
 */
package friend.recommend

import app.event.Event

internal object NonNullEventFilter : (Event?) -> Boolean {

    override fun invoke(event: Event?): Boolean =
        event != null

}
