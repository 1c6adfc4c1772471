/*
 * Holds the set of started activities, which ForegroundLifecycleCallbacks updates after the
 * constructor registers it with the application; listeners live in one static set shared by all
 * instances.
 */
package app.tracker

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.fenrotor.video.live.chat.YooApp

class AppForegroundTracker  {

    companion object {

        @SuppressLint("StaticFieldLeak")
        @JvmField var sInstance: AppForegroundTracker? = null
        /** Guards the one-time creation of sInstance. */
        @JvmField val LOCK = Any()
        /**
         * Listeners called when the app moves to the foreground or the background.
         */
        val listeners = HashSet<ForegroundListener>()
    }

    val startedActivities: HashSet<Activity>

    constructor(context: YooApp) {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        startedActivities = HashSet()

        context.registerActivityLifecycleCallbacks(
            ForegroundLifecycleCallbacks(
                this
            )
        )
    }

    interface ForegroundListener {
        fun onForeground()
        fun onBackground()
    }
}
