/*
 * Ends playback when MediaPlayer reports the track finished, by calling AudioPlayer.stop, which
 * fires onStop and releases the player.
 */
package app.media;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer owner;

    public PlaybackCompletionListener(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.owner.stop();
    }
}
