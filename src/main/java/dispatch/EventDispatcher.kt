/*
 * Keeps one event-bus subscription per listener, keyed by the listener, so that unregister can
 * find and dispose it.
 */
package dispatch

import app.event.Event
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import services.ServiceLocator

/** Hands the app's events to registered listeners on the main thread until they unregister. */
class EventDispatcher {
    private val subscriptions = HashMap<Consumer<Event>, Disposable>()

    fun register(listener: Consumer<Event>) {
        // Registering a listener twice disposes its first subscription, so it never hears an event
        // twice.
        unregister(listener)
        subscriptions[listener] = ServiceLocator.eventBus().sourceOnMain().subscribe(listener)
    }

    fun unregister(listener: Consumer<Event>) {
        subscriptions.remove(listener)?.dispose()
    }

    companion object {
        private val instance = EventDispatcher()

        @JvmStatic
        fun getInstance(): EventDispatcher = instance
    }
}
