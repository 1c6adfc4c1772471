package app.dispatch

import android.app.ActivityManager
import android.content.Context

import anr.AnrWatcher

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

import events.EventLoggerState
import events.EventQueue
import events.FlushTrigger

// runs background tasks for Facebook analytics/telemetry
// kind = 0: no-op, 1: timed flush of queued app events, other: process state check
class BackgroundTaskRunner(@JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // no-op
            }
            1 -> {
                // the scheduled flush has fired, drop its handle
                EventQueue.scheduledFlush = null
                val tag = EventLoggerState.tag
                // Taking and releasing the lock waits until any thread holding
                // EventLoggerState.lock leaves it, before the flush behavior is read.
                synchronized(EventLoggerState.lock) {}
                // flush on the timer unless only explicit flushes are allowed
                if (EventLoggerState.flushBehavior != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                    EventQueue.flush(FlushTrigger.TIMER)
                }
            }
            else -> {
                // check the process state through the ActivityManager
                val hwTracker = AnrWatcher.uid
                // Any exception from the context lookup, the service cast or the state check is
                // dropped, so run never throws from this branch.
                try {
                    val appContext = FacebookSdk.getApplicationContext()
                    val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    AnrWatcher.checkProcessState(am)
                } catch (e: Exception) {
                    // ignore
                }
            }
        }
    }
}
