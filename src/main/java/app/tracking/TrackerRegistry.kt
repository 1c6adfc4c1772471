package app.tracking

import android.content.Context
import app.analytics.EventTracker

/**
 * The event trackers that the analytics hub fans every event out to.
 */
class TrackerRegistry(@JvmField val context: Context) {
    @JvmField
    val trackers = ArrayList<EventTracker?>()

    /**
     * A copy taken under the list's lock, so a tracker added meanwhile doesn't break the walk.
     */
    val snapshot: List<EventTracker?>
        get() = synchronized(trackers) { ArrayList(trackers) }

    fun register(tracker: EventTracker) {
        synchronized(trackers) { trackers.add(tracker) }
    }
}
