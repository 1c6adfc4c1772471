/*
 * Keeps one shared MediaPlayer for playing an audio URI and reports each lifecycle step to
 * registered listeners as an integer state. play releases the current player, builds a new one and
 * prepares it asynchronously; the nested event listener turns the player's callbacks into states
 * and starts playback once prepared. release detaches callbacks, reports state 9 and frees the
 * MediaPlayer on an RxJava io thread.
 */
package com.fenrotor.video.live.chat.utility;

import android.media.MediaPlayer;
import android.net.Uri;

import com.fenrotor.video.live.chat.YooApp;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableJust;

public final class MediaPlayerManager {

    public static MediaPlayerManager instance;
    /**
     * Raw list of MediaPlayerStateListener objects; becomes null once removeListener takes out the
     * last one.
     */
    public ArrayList listeners;
    public MediaPlayer mediaPlayer;
    /**
     * Last value passed to notifyState, or 0 before any; onPrepared reads it.
     */
    public int state;
    public final PlayerEventListener playerListener =
            new PlayerEventListener();
    public Uri currentUri;

    public MediaPlayerManager() {
        state = 0;
    }

    public static MediaPlayerManager getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerManager.class) {
                if (instance == null) {
                    instance = new MediaPlayerManager();
                }
            }
        }
        return instance;
    }

    // States: 1 created, 2 source set, 3 preparing, 4 prepared, 5 started,
    // 7 stopped, 8 completed, 9 released, 10 error.
    public final void notifyState(MediaPlayer player, Uri audioUri, int playerState) {
        // Written before listeners run, so a listener reading state already sees the new value.
        state = playerState;
        if (listeners != null) {
            for (Object o : listeners) {
                ((MediaPlayerStateListener) o).onStateChanged(player, audioUri, playerState);
            }
        }
    }

    /**
     * All players share playerListener, whose callbacks report against whatever currentUri holds
     * when they fire.
     */
    public final void play(Uri audioUri, boolean loopAudio) {
        PlayerEventListener eventListener = playerListener;
        // Releasing first keeps at most one player alive in mediaPlayer.
        release();
        try {
            mediaPlayer = new MediaPlayer();
            currentUri = audioUri;
            notifyState(mediaPlayer, currentUri, 1);
            mediaPlayer.setDataSource(YooApp.instance, audioUri);
            notifyState(mediaPlayer, currentUri, 2);
            mediaPlayer.setLooping(loopAudio);
            mediaPlayer.setOnCompletionListener(eventListener);
            mediaPlayer.setOnErrorListener(eventListener);
            mediaPlayer.setOnBufferingUpdateListener(eventListener);
            mediaPlayer.setOnPreparedListener(eventListener);
            mediaPlayer.prepareAsync();
            notifyState(mediaPlayer, currentUri, 3);
        } catch (Exception e) {
            notifyState(mediaPlayer, currentUri, 10);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = null;
            currentUri = null;
            e.printStackTrace();
        }
    }

    public final void release() {
        try {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                // Stop is reported as 7 only while audio plays; a preparing or finished player
                // goes straight to 9.
                if (player.isPlaying()) {
                    player.stop();
                    notifyState(mediaPlayer, currentUri, 7);
                }
                // Callbacks are cleared first so a late completion or error from this player
                // cannot report against the next one's URI.
                player.setOnCompletionListener(null);
                player.setOnErrorListener(null);
                player.setOnBufferingUpdateListener(null);
                player.setOnPreparedListener(null);
                notifyState(player, currentUri, 9);
                // Nulled at once, so a following play can create the next player while this one is
                // still being freed on the io thread.
                mediaPlayer = null;
                // The player itself is released asynchronously.
                ObservableJust source = new ObservableJust<>(player);
                PlayerReleaser releaser = new PlayerReleaser();
                new ObservableMap<>(source, releaser).subscribeOn(Schedulers.io()).subscribe(new ResultConsumer());
            }
            currentUri = null;
        } catch (Exception ignored) {
            currentUri = null;
        }
    }

    /**
     * Removing an absent listener changes nothing; an emptied list becomes null, which notifyState
     * treats as no listeners.
     */
    public final void removeListener(MediaPlayerStateListener listener) {
        ArrayList list = listeners;
        if (list != null) {
            list.remove(listener);
            if (listeners.size() == 0) {
                listeners = null;
            }
        }
    }

    public static interface MediaPlayerStateListener {
        void onStateChanged(MediaPlayer mediaPlayer, Uri audioUri, int playerState);
    }

    public final class PlayerEventListener
            implements MediaPlayer.OnCompletionListener,
                    MediaPlayer.OnErrorListener,
                    MediaPlayer.OnBufferingUpdateListener,
                    MediaPlayer.OnPreparedListener {
        @Override
        public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {}

        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
            notifyState(mediaPlayer, currentUri, 8);
        }

        @Override
        public final boolean onError(MediaPlayer mediaPlayer, int errorCode, int extra) {
            notifyState(mediaPlayer, currentUri, 10);
            return true;
        }

        @Override
        public final void onPrepared(MediaPlayer mediaPlayer) {
            notifyState(mediaPlayer, currentUri, 4);
            MediaPlayerManager manager = MediaPlayerManager.this;
            if (manager.mediaPlayer != null
                    && (state == 4 || state == 6 || state == 8)) {
                manager.mediaPlayer.start();
                notifyState(manager.mediaPlayer, manager.currentUri, 5);
            }
        }
    }
}
