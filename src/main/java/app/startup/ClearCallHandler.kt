/*
 * Ignores the event and calls getUserAvatar with null on the shared SessionManager instance.
 */
package app.startup

import app.account2.SessionManager
import app.event.Event

public object ClearCallHandler : (Event?) -> Unit {
     public override fun invoke(event: Event?) {
        val sharedInstance = SessionManager.sharedInstance
        sharedInstance.getUserAvatar(null)
    }
}
