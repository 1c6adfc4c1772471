/*
 * Receives AudioPlayer's playback events: start, stop and error.
 */
package app.media;

public interface PlaybackCallback {
    void onError();

    void onStart();

    void onStop();
}
