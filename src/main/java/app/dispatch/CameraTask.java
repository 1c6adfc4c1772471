/*
 * Defers one of five callbacks to run later: four untyped arguments and a kind code are stored,
 * and run casts them to the types its branch expects before acting. Kind 0 ends a pending camera
 * session and runs a completion callback after two results finish. Kind 1 forwards a
 * capture-progress callback. Kind 2 schedules a transport event on a named backend. Kinds 3 and
 * above relay a media load or data event. The creator must pass the arguments in the order and
 * types the chosen branch casts to, or run throws ClassCastException.
 */
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Logger;

import app.backend.TransportBackend;
import app.camera.CaptureCallbackAdapter;
import app.executors.SessionManager;
import app.future.PendingResult;
import app.futureutil.CombinedResult;
import app.media.LoadInfo;
import app.media.MediaData;
import app.media.MediaEventListener;
import app.media.MediaUnit;
import app.scheduling.EventScheduler;
import app.scheduling.PersistEventTask;
import app.transport.DecoratedEvent;
import app.transport.TransportEvent;
import app.transport.TransportTarget;
import app.transportcallback.ScheduleCallback;

public final class CameraTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1, 2 and 3 have their own cases, and every other value,
     * negative ones included, takes the media data-event path.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The kind code comes last here, after the four arguments, unlike the field order.
     */
    public CameraTask(Object a1, Object a2, Object a3, Object a4, int i) {
        this.kind = i;
        this.first = a1;
        this.second = a2;
        this.third = a3;
        this.fourth = a4;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object a4 = this.fourth;
        Object a3 = this.third;
        Object a2 = this.second;
        Object a1 = this.first;
        switch(i) {
            case 0: {
                UseCaseManager manager = (UseCaseManager)a1;
                PendingSession cameraConfig = (PendingSession)a2;
                androidx.camera.core.impl.o00000OO_2 useCase = (androidx.camera.core.impl.o00000OO_2)a3;
                Runnable onComplete = (Runnable)a4;

                // The config leaves the manager's pending set before its release is requested.
                manager.pendingSessions.remove(cameraConfig);

                PendingResult releaseResult = manager.releaseSession(cameraConfig);
                // ʻ() is called on the use case before ʾ() is asked for its result, and this order
                // is kept as written.
                useCase.ʻ();
                PendingResult terminationResult = useCase.ʾ();
                PendingResult[] configs = new PendingResult[2];
                configs[0] = releaseResult;
                configs[1] = terminationResult;
                // Copies the fixed-size array view into an ArrayList holding the release result
                // first and the termination result second.
                ArrayList cfgs = new ArrayList(Arrays.asList(configs));
                // Runs onComplete once both the release and the termination have finished
                CombinedResult combined = new CombinedResult<>(cfgs, false, SessionManager.executor());
                // onComplete runs on the same SessionManager executor that combines the two
                // results.
                combined.addListener(onComplete, SessionManager.executor());
                break;
            }
            case 1: {
                CaptureCallbackAdapter.Forwarder wrapper = (CaptureCallbackAdapter.Forwarder)a1;
                CameraCaptureSession session = (CameraCaptureSession)a2;
                CaptureRequest request = (CaptureRequest)a3;
                CaptureResult result = (CaptureResult)a4;
                // Passes the session, request and partial result to the wrapped target unchanged.
                wrapper.target.onCaptureProgressed(session, request, result);
                break;
            }
            case 2: {
                EventScheduler recorder = (EventScheduler)a1;
                TransportTarget manifest = (TransportTarget)a2;
                ScheduleCallback callback = (ScheduleCallback)a3;
                TransportEvent event = (TransportEvent)a4;
                Logger logger = EventScheduler.LOGGER;
                try {
                    // The backend is looked up by the target's backend name, and null means none
                    // is registered under that name.
                    TransportBackend backendFactory = recorder.backendRegistry.get(manifest.backendName());
                    if (backendFactory == null) {
                        // For a backend name "x", the message reads "Transport backend 'x' is not
                        // registered".
                        String iae = String.format("Transport backend \'%s\' is not registered", (Object[])new Object[]{manifest.backendName()});
                        logger.warning(iae);
                        // No event is queued on this path, and the callback gets the failure as an
                        // IllegalArgumentException.
                        callback.onScheduled((Throwable)new IllegalArgumentException(iae));
                    } else {
                        DecoratedEvent event_data = backendFactory.decorate(event);
                        recorder.workQueue.schedule(new PersistEventTask(recorder, manifest, event_data));
                        // A null argument reports success as soon as the persist task is queued,
                        // before it has run.
                        callback.onScheduled(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    // Failures from the lookup, decoration or queueing are logged and handed to
                    // the callback instead of escaping run.
                    callback.onScheduled(e);
                }
                break;
            }
            case 3: {
                MediaEventListener.Target result = (MediaEventListener.Target)a1;
                MediaEventListener registry = (MediaEventListener)a2;
                LoadInfo manifest = (LoadInfo)a3;
                MediaData loader = (MediaData)a4;
                // Forwards the target's index and mediaId with the load info and media data.
                registry.onLoadEvent(result.index, result.mediaId, manifest, loader);

                break;
            }
            default: {
                MediaEventListener.Target result = (MediaEventListener.Target)a1;
                MediaEventListener registry = (MediaEventListener)a2;
                MediaUnit.Key record = (MediaUnit.Key)a3;
                MediaData loader = (MediaData)a4;
                // Uses only the target's index, with the unit key and media data.
                registry.onDataEvent(result.index, record, loader);
                break;
            }
        }
    }
}
