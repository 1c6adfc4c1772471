/*
 * Receives recording progress: elapsed ticks, the end of the countdown and sound levels.
 */
package app.media;

public interface RecordingListener {
    void onElapsed(long elapsed);

    void onFinished();

    void onLevel(double level);
}
