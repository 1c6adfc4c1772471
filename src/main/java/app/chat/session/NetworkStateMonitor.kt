/*
 * Keeps one process-wide record of the session's connection state and tells observers whenever it
 * changes. It starts from the device's network availability. It then follows connection-related
 * events from the session stream and notifies observers only when the state really changes.
 */
package app.chat.session

import android.annotation.SuppressLint
import app.event.EventType
import app.event.EventTypeFilter
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.DeviceInfo
import session.SessionManager
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableFilter

@SuppressLint("CheckResult")
class NetworkStateMonitor {

    interface StateObserver {
        fun onStateChanged(state: EventType?)
    }

    var state = EventType.Disconnected
    /**
     * Callers fill this list directly. While it is null or empty, the state still updates but no
     * one is told.
     */
    var observers: ArrayList<StateObserver>? = null

    init {
        state = if (DeviceInfo.isNetworkAvailable(YooApp.getContext())) {
            EventType.Connected
        } else {
            EventType.Disconnected
        }

        // The returned Disposable is dropped, which the CheckResult suppression allows, so the
        // subscription lasts for the life of the singleton.
        ObservableFilter(
            SessionManager.getSession().sourceOnMain(),
            EventTypeFilter(
                arrayOf(
                    EventType.Connected,
                    EventType.Authenticated,
                    EventType.Disconnected,
                    EventType.connectionClosed,
                    EventType.Reconnecting,
                    EventType.ConnectConflict,
                    EventType.ReconnectNotAuthorized,
                )
            )
        ).subscribe({ event ->
            val s = event.type
            // Repeated events are filtered out. For example, Connected followed by Authenticated
            // notifies observers with Authenticated, but a second Authenticated does nothing.
            if (state != s) {
                state = s
                observers?.let { o ->
                    if (o.size > 0) {
                        o.forEach { it.onStateChanged(s) }
                    }
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }

    companion object {

        /**
         * The instance is built once on first access, under a lock, and building it also starts
         * the subscription.
         */
        val instance by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { NetworkStateMonitor() }
        )
    }
}
