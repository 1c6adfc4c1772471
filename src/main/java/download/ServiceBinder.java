/*
 * Holds the connected DownloadService and announces connection changes. onConnected stores the
 * service, runs the queued Runnables, then publishes a connected event; onDisconnected clears it
 * and publishes a disconnected event.
 */
package download;

import java.util.ArrayList;
import java.util.List;

import events.ConnectionEvent;
import events.EventPool;
import events.PublishTask;
import services.DownloadService;

public final class ServiceBinder {

    public DownloadService service;
    public final ArrayList<Runnable> pendingTasks;

    public ServiceBinder() {
        pendingTasks = new ArrayList<>();
    }

    public boolean isConnected() {
        return service != null;
    }

    public void onConnected(final DownloadService service) {
        this.service = service;

        // Copying and clearing before running lets a task queue new work without changing the list
        // being iterated.
        List<Runnable> tasks = (List<Runnable>) pendingTasks.clone();
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
        final EventPool pool = EventPoolProvider.Holder.INSTANCE;
        final ConnectionEvent event = new ConnectionEvent(ConnectionEvent.State.connected);
        // Events are handed to the pool's executor, so listeners may be notified after this method
        // returns.
        pool.executor.execute(new PublishTask(pool, event));
    }

    public void onDisconnected() {
        service = null;
        final EventPool pool = EventPoolProvider.Holder.INSTANCE;
        final ConnectionEvent event = new ConnectionEvent(ConnectionEvent.State.disconnected);
        pool.executor.execute(new PublishTask(pool, event));
    }
}
