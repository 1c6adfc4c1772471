/*
 * Passes only events whose message type is 400.
 */
package friend.recommend

import app.event.Event

internal object NetworkEventTypeFilter : (Event) -> Boolean {

    override fun invoke(networkEvent: Event): Boolean =
        networkEvent.message.type == 400

}
