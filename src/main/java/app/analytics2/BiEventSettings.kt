package app.analytics2

import app.prefs.AppPreferences

/**
 * Which events the BI server wants: biEnabled switches reporting, biAcceptEvents names the events
 * it takes (null: all). Both are kept in the prefs under their keys.
 */
class BiEventSettings {
    val store: AppPreferences get() = AppPreferences.getInstance()
    val enableBiEventsKey = "enable_bi_events"
    val biAcceptEventsKey = "bi_accept_events"
    var biEnabled: Boolean = store.getPrefs().getBoolean(enableBiEventsKey, false)
    var biAcceptEvents: HashSet<String>? = store.getPrefs().getStringSet(biAcceptEventsKey, null)?.let { HashSet(it) }
}
