/*
 * Holds one recording session's MediaRecorder, countdown timer, listener and Rx subscription, and
 * tears them down together in stopRecording(). As the recorder's error listener, it also deletes
 * the partial output file and reports the failure through RecordErrorCallback. ActionFunction
 * reads the recorder field to compute sound levels.
 */
package app.media;

import android.media.MediaRecorder;

import java.io.File;

import io.reactivex.disposables.Disposable;


public final class AudioRecorder implements MediaRecorder.OnErrorListener {
    public MediaRecorder recorder;
    public RecordingTimer timer;
    public RecordingListener listener;
    public long startTime = -1L;
    public RecordErrorCallback callback;
    public String filePath;
    public Disposable closeable;

    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        // The partial file at filePath is deleted before recording stops.
        File audioFile = new File(this.filePath);
        if (audioFile.exists()) {
            audioFile.delete();
        }

        this.stopRecording();
        RecordErrorCallback callback = this.callback;
        if (callback != null) {
            callback.onRecordError();
        }

    }

    public final void stopRecording() {
        try {
            if (this.timer != null) {
                timer.cancel();
            }

            if (this.recorder != null) {
                // release() runs in the finally block, so the recorder is freed even when stop()
                // throws, as MediaRecorder does when no valid data was recorded.
                try {
                    recorder.stop();
                } finally {
                    recorder.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The subscription is disposed even if cancelling the timer or stopping the recorder
            // failed.
            if (this.closeable != null) {
                closeable.dispose();
            }
        }

    }

    public static final class RecordingConfig {
        public final long startTime;
        public final boolean mono;
        public final int sampleRate;
        public final String path;

        /**
         * Arguments come in the order start time, path, sample rate, mono, which differs from the
         * field order.
         */
        public RecordingConfig(long startTime, String path, int sampleRate, boolean mono) {
            this.startTime = startTime;
            this.path = path;
            this.sampleRate = sampleRate;
            this.mono = mono;
        }
    }
}
