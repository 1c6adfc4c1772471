/*
 * Reports an app-open analytics event each time the foreground tracker signals foreground, and
 * stores that moment in lastOpenTime. The single lazily created instance registers itself as a
 * listener on first access to instance.
 */
package app.startup

import app.analytics.AnalyticsEvents
import app.tracker.AppForegroundTracker

// AppOpenTracker — analytics singleton
internal class AppOpenTracker : AppForegroundTracker.ForegroundListener {
    init {
        AppForegroundTracker.listeners!!.add(this)
    }

    override fun onForeground() {
        val openTime = System.currentTimeMillis()
        lastOpenTime = openTime
        val params = AnalyticsEvents.newParams()
        AnalyticsEvents.reportEvent("event_open_app", params)
    }

    override fun onBackground() {
        // No-op
    }

    var lastOpenTime: Long = 0

    companion object {
        private val lazyTracker: kotlin.Lazy<AppOpenTracker> = lazy { AppOpenTracker() }

        val instance: AppOpenTracker
            get() = lazyTracker.value
    }
}
