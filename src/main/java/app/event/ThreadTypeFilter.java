package app.event;

import co.weldania.core.dao.Thread;

import io.reactivex.functions.Predicate;

/**
 * Passes only events that carry a thread whose type matches threadType. Events without a thread
 * are rejected.
 */
public final class ThreadTypeFilter implements Predicate {
    public final int threadType;

    public ThreadTypeFilter(int threadType) {
        this.threadType = threadType;
    }

    @Override
    public final boolean test(Object event) throws Exception {

        Thread thread = ((Event) event).thread;


        if (thread != null && thread.typeIs(threadType)) {

            return true;
        }
        return false;
    }

}
