package app.ui.style;

/**
 * Listeners of the camera screen's steps.
 */
public final class CameraEventListener {

    /** Told how far a step has come, in percent. */
    public interface ProgressListener {
        void onProgress(int progress);
    }
}
