/*
 * Plays one audio file at a time through a MediaPlayer and marks the SeenMessage being played as
 * seen until the player is released. play() toggles, so a second call for the item already playing
 * stops it, while a different item stops the current one first. The PlaybackCallback hears start,
 * stop and error, and the completion and error listeners route back into stop() and release().
 */
package app.media;

import android.media.MediaPlayer;

import java.io.File;
import java.io.FileInputStream;

import app.chat.message2.SeenMessage;

public final class AudioPlayer {
    public MediaPlayer player;
    public PlaybackCallback callback;
    public SeenMessage currentItem;
    /**
     * Track length in milliseconds from the player, reset to 0 whenever playback ends or fails.
     */
    public long duration;

    public AudioPlayer() {
        player = null;
        callback = null;
        currentItem = null;
        duration = 0L;
    }

    public final boolean isPlaying() {
        return this.player != null && this.player.isPlaying();
    }

    public final void stop() {
        // onStop fires before release(), because release() drops the callback.
        PlaybackCallback callback = this.callback;
        if (callback != null) {
            callback.onStop();
        }

        this.release();
        this.duration = 0L;
    }

    /**
     * Frees the player and clears the seen flag, callback and item without notifying anyone;
     * exceptions are printed, not thrown.
     */
    public final void release() {
        try {
            if (this.player != null) {
                this.player.release();
                this.player = null;
            }

            if (currentItem != null) {
                currentItem.seen = false;
            }

            callback = null;
            currentItem = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void play(SeenMessage item, PlaybackCallback callback, String filePath) {
        if (!isPlaying() || !item.equals(currentItem)) {
            if (isPlaying()) {
                this.stop();
            }

            this.callback = callback;
            currentItem = item;
            item.seen = true;

            try {
                File audioFile = new File(filePath);
                // The stream may close once setDataSource returns, since MediaPlayer no longer
                // needs the caller's descriptor after that call.
                try (FileInputStream fileInputStream = new FileInputStream(audioFile)) {
                    player = new MediaPlayer();
                    player.setDataSource(fileInputStream.getFD());
                }
                player.setOnCompletionListener((MediaPlayer.OnCompletionListener) (new PlaybackCompletionListener(this)));
                player.setOnErrorListener((MediaPlayer.OnErrorListener) (new PlaybackErrorListener(this)));
                player.setLooping(false);
                // prepare() blocks until the file is ready, and any failure from opening through
                // start is caught below, which reports onError and releases.
                player.prepare();
                player.start();
                long duration = player.getDuration();
                callback = this.callback;
                if (callback != null) {
                    callback.onStart();
                }

                this.duration = duration;
            } catch (Exception e) {
                callback = this.callback;
                if (callback != null) {
                    callback.onError();
                }

                this.release();
                this.duration = 0L;
            }
        } else {
            this.stop();
        }

    }
}
