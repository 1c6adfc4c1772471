/*
 * Notified by AudioRecorder after a recorder error has stopped the session.
 */
package app.media;

public interface RecordErrorCallback {
    void onRecordError();
}
