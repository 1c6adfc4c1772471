package homepage

import app.account2.SessionManager
import app.event.Event

/**
 * An ObtainMainInfo event on the app's event stream asks for the main info again.
 */
object MainInfoEventAction : (Event) -> Unit {
    override fun invoke(event: Event) {
        SessionManager.getInstance().requestMainInfo(null)
    }
}
