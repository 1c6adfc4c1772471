/*
 * Watches media player state changes for one uri and maps three states to callbacks. States 8 and
 * 10 run the completion callback, release the shared player and post an IndexedRunnable of kind 4
 * on the main handler, while state 4 reports the duration. Events for any other uri or state are
 * ignored.
 */
package app.handler;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.tasks.IndexedRunnable;

import com.fenrotor.video.live.chat.utility.MediaPlayerManager;

public final class PlaybackListener implements MediaPlayerManager.MediaPlayerStateListener {

    public final Uri uri;
    public final Function0 completeCallback;
    public final Function1 durationCallback;

    public PlaybackListener(Uri uri, Function0 completeCallback, Function1 durationCallback) {
        this.uri = uri;
        this.completeCallback = completeCallback;
        this.durationCallback = durationCallback;
    }

    @Override
    public final void onStateChanged(MediaPlayer mediaPlayer, Uri uri, int state) {
        Function0 func0 = this.completeCallback;
        Intrinsics.checkNotNullParameter(func0, "$completeCallback");
        Function1 func1 = this.durationCallback;
        Intrinsics.checkNotNullParameter(func1, "$videoDurationCallback");
        Handler handler = ShopHelper.INSTANCE.getMainHandler();
        Uri uri2 = this.uri;
        // only events for the watched uri are handled
        if (state == 8 && Intrinsics.areEqual(uri, uri2)) {
            func0.invoke();
            // The release comes after the callback, so the callback runs while the player is still
            // held.
            MediaPlayerManager.getInstance().release();
            ShopHelper.INSTANCE.getMainHandler().post(new IndexedRunnable(4));
            return;
        }
        if (state == 4 && Intrinsics.areEqual(uri, uri2)) {
            if (mediaPlayer != null) {
                mediaPlayer.getDuration();
            }
            // The duration comes from the player and falls back to 2000 when the player argument
            // is null; for example, a null player yields 2000L.
            func1.invoke(Long.valueOf(mediaPlayer != null ? mediaPlayer.getDuration() : 2000L));
        } else {
            // Handled the same way as state 8.
            if (state == 10 && Intrinsics.areEqual(uri, uri2)) {
                func0.invoke();
                MediaPlayerManager.getInstance().release();
                ShopHelper.INSTANCE.getMainHandler().post(new IndexedRunnable(4));
            }
        }
    }
}
