package app.analytics

import android.content.Context
import com.fenrotor.video.live.chat.YooApp
import app.tracking.TrackerRegistry

/**
 * Central hub for dispatching analytics events to all configured trackers.
 */
class AnalyticsHub(app: YooApp) {

    @JvmField
    val appContext: Context = app

    @JvmField
    val dispatcher = TrackerRegistry(app)

    fun trackEvent(event: String, params: Map<String, Any?>?) {
        // The tracker list is read again on every call, and null entries are skipped.
        val trackers = dispatcher.snapshot
        for (tracker in trackers) {
            tracker?.onEvent(event, params)
        }
    }

    /**
     * Same fan-out as trackEvent, passing the duration to each tracker.
     */
    fun trackTimedEvent(duration: Double, eventId: String?, params: Map<String, Any?>?) {
        val trackers = dispatcher.snapshot
        for (tracker in trackers) {
            tracker?.onTimedEvent(duration, eventId, params)
        }
    }

    /**
     * The companion is also the lock that guards creating the one hub.
     */
    companion object Lock2 {
        @JvmField
        var instance: AnalyticsHub? = null

        @JvmField
        val LOCK: Lock2 = this
    }
}
