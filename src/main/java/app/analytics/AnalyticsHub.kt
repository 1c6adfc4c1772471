package app.analytics

import android.content.Context
import androidx.mediarouter.media.oo0o0Oo_2
import com.fenrotor.video.live.chat.YooApp
import tracking.Analytics

/**
 * Central hub for dispatching analytics events to all configured trackers.
 */
class AnalyticsHub(app: YooApp) {

    @JvmField
    val appContext: Context = app

    @JvmField
    val dispatcher = oo0o0Oo_2(5)

    init {
        dispatcher.ˎ = Analytics(app)
    }

    fun trackEvent(event: String, params: Map<String, Any>?) {
        // The tracker list is read again on every call, and null entries are skipped.
        val trackers = (dispatcher.ˎ as Analytics).snapshot
        for (tracker in trackers) {
            tracker?.onEvent(event, params)
        }
    }

    /**
     * Same fan-out as trackEvent, passing the duration to each tracker.
     */
    fun trackTimedEvent(duration: Double, eventId: String?, params: Map<String, Any>?) {
        val trackers = (dispatcher.ˎ as Analytics).snapshot
        for (tracker in trackers) {
            tracker?.onTimedEvent(duration, eventId, params)
        }
    }

    companion object {
        @JvmField
        var instance: AnalyticsHub? = null
    }
}
