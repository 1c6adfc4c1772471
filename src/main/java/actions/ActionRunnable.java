package actions;

import app.call.session.CallSession;
import app.handler.CameraPreviewManager;
import com.torletor.apprtc.TaskRunner;

/**
 * Call-screen actions without a target, posted to the main thread; kind picks the action.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;

    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                // The local media is being published: the call's sound goes to the speakerphone
                // (when the audio manager chooses automatically).
                CallSession streamer = CameraPreviewManager.getInstance().getStreamer();
                if (streamer != null && streamer.audioManager != null) {
                    new TaskRunner(streamer.audioManager, 0).run();
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("action of kind " + this.kind);
        }
    }
}
