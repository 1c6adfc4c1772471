/*
 * Counts down 60 seconds in 200 ms ticks and reports the AudioRecorder session's progress to its
 * listener.
 */
package app.media;

import android.os.CountDownTimer;

public final class RecordingTimer extends CountDownTimer {
    public final AudioRecorder recorder;

    public RecordingTimer(AudioRecorder recorder) {
        super(60000L, 200L);
        this.recorder = recorder;
    }

    @Override
    public final void onFinish() {
        RecordingListener listener = this.recorder.listener;
        if (listener != null) {
            // The count resets to 0 before onFinished, and nothing is reported when no listener is
            // set.
            listener.onElapsed(0L);
            recorder.listener.onFinished();
        }

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        RecordingListener listener = this.recorder.listener;
        if (listener != null) {
            // Elapsed time is reported in 200 ms ticks, not milliseconds: 59000 ms left gives
            // (60000 - 59000) / 200 = 5.
            listener.onElapsed((60000L - millisUntilFinished) / 200L);
        }

    }
}
