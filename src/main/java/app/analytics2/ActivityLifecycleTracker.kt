/*
 * Logs a "user_active_activity" event whenever an activity is created after more than the
 * tracker's session timeout has passed since the last recorded activity. It then stores the new
 * time on the tracker and saves it in preferences under "last_record_active_time". Only creation
 * counts; all other lifecycle callbacks do nothing.
 */
package app.analytics2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.prefs.AppPreferences
import java.util.HashMap

internal class ActivityLifecycleTracker(private val tracker: ThinkingAnalyticsTracker) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val tm = System.currentTimeMillis()
        // Math.abs makes a clock that has gone backwards past the timeout count as a new session
        // as well. For example, with a timeout of 1800000 and a last active time 2000000 ms ago,
        // the event fires.
        if (tm > 0 && Math.abs(tm - tracker.lastActiveTime) > tracker.sessionTimeoutMillis) {
            tracker.track("user_active_activity", HashMap())
            tracker.lastActiveTime = System.currentTimeMillis()
            AppPreferences.getInstance().putLong2(tracker.lastActiveTime, "last_record_active_time")
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
