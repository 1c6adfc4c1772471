package app.config2;

import java.util.concurrent.Executor;

/**
 * Runs each task immediately on the calling thread, with no queuing.
 */
public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
