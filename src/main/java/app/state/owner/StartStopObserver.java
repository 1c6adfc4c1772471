/*
 * Copies a lifecycle's started state into ObserverOwner.started. ON_START sets it true, ON_STOP
 * sets it false, and every other event leaves it unchanged, so the flag keeps its last start or
 * stop value.
 */
package app.state.owner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements LifecycleEventObserver {
    public final ObserverOwner observer;

    public StartStopObserver(ObserverOwner observer) {
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ObserverOwner observer = this.observer;
        if (event == Lifecycle.Event.ON_START) {
            observer.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            observer.started = false;
        }
    }
}
