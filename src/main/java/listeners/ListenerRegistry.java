/*
 * Holds a publicly exposed, thread-safe set of callbacks and a context reference.
 */
package listeners;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {

    /**
     * Copy-on-write, so iteration runs over a snapshot and duplicates are ignored.
     */
    public final CopyOnWriteArraySet callbacks;

    /**
     * Volatile, so a context written on one thread is visible to readers on other threads.
     */
    public volatile Context context;

    public ListenerRegistry() {
        this.callbacks = new CopyOnWriteArraySet();
    }
}
