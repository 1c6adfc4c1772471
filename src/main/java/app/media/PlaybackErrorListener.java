/*
 * Handles a MediaPlayer error by reporting onError to the owner's callback, then releasing the
 * owner and resetting its duration.
 */
package app.media;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayer owner;

    public PlaybackErrorListener(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        // The callback is read before release(), because release() clears it.
        PlaybackCallback callback = this.owner.callback;
        if (callback != null) {
            callback.onError();
        }

        this.owner.release();
        this.owner.duration = 0L;
        return false;
    }
}
