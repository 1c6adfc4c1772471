/*
 * Turns activity start and stop callbacks into app foreground and background events by counting
 * the tracker's started activities.
 */
package app.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.analytics.AnalyticsEvents

class ForegroundLifecycleCallbacks(val tracker: AppForegroundTracker) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        tracker.startedActivities.add(activity)
        // A size of exactly 1 means no other activity was started, so the event fires once per
        // move to the foreground; a HashSet ignores a repeated add of the same activity.
        if(tracker.startedActivities.size == 1){
            AnalyticsEvents.reportEventWithParams("event_app_foreground")
            val listeners = AppForegroundTracker.listeners
            if(listeners.isNotEmpty()){
                for(listener in listeners){
                    listener.onForeground()
                }
            }
        }

    }

    override fun onActivityStopped(activity: Activity) {
        tracker.startedActivities.remove(activity)
        // When one activity opens another, the new one starts before the old one stops, so the
        // count goes 1, 2, 1 and no background event fires in between.
        if(tracker.startedActivities.size == 0){
            AnalyticsEvents.reportEventWithParams("event_app_background")
            val listeners = AppForegroundTracker.listeners
            if(listeners.isNotEmpty()){
                for(listener in listeners){
                    listener.onBackground()
                }
            }
        }
    }

}
