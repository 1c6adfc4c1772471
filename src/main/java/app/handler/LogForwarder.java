/*
 * Forwards WebRTC log messages to the CameraPreviewManager's loggable field. The field is read on
 * each call, so a later replacement takes effect, and a null field drops the message.
 */
package app.handler;

import kotlin.jvm.internal.Intrinsics;

import org.webrtc.Loggable;
import org.webrtc.Logging;

public final class LogForwarder implements Loggable {

    public final CameraPreviewManager owner;

    public LogForwarder(CameraPreviewManager eventBusRegistry) {
        this.owner = eventBusRegistry;
    }

    @Override
    public final void onLogMessage(String message, Logging.Severity severity, String flag) {
        CameraPreviewManager eventBusRegistry = this.owner;
        Intrinsics.checkNotNullParameter(eventBusRegistry, "this$0");
        // Exceptions from the delegate are printed and not rethrown to the caller.
        try {
            Loggable loggable = eventBusRegistry.loggable;
            if (loggable != null) {
                loggable.onLogMessage(message, severity, flag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
