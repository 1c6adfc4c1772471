package app.analytics.bridge;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// At most one worker thread; idle threads end after 30 units of the given time unit.
public final class LimitedThreadPool extends ThreadPoolExecutor {
    public LimitedThreadPool(TimeUnit timeUnit, ArrayBlockingQueue arrayBlockingQueue) {
        // Core size 0 lets the single thread exit when idle; when the bounded queue is full, new
        // tasks are rejected.
        super(0, 1, 30L, timeUnit, arrayBlockingQueue);
    }
}
