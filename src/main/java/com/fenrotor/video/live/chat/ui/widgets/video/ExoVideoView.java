/*
 * Wraps a PlayerView, with its built-in controller hidden, around an ExoMediaPlayer that is kept
 * in a VideoPlayer field. Call initPlayer first, then prepare with a URL, then start; prepare
 * throws if no player exists, and the other methods do nothing or return defaults. prepare picks a
 * DASH, SmoothStreaming, HLS or progressive source from the URI, applies the looping flag, and
 * loads the source into the underlying ExoPlayer. release detaches the listeners, frees the
 * ExoPlayer and clears the field, so initPlayer must run again before the view is reused.
 */
package com.fenrotor.video.live.chat.ui.widgets.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;

import app.analytics.AnalyticsEvents;
import EventData.EventParams;

public class ExoVideoView extends PlayerView {

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The controller starts hidden, and canPause reports this same flag, so it returns false
        // unless a caller turns the controller back on.
        setUseController(false);
    }

    /**
     * Declared as VideoPlayer, but every method casts it to ExoMediaPlayer, so any other
     * implementation passed to setMediaPlayer fails with ClassCastException on first use.
     */
    private VideoPlayer mMediaPlayer;

    public void initPlayer() {
        if (mMediaPlayer == null) {
            // Repeated calls keep the existing player, along with its listeners and looping flag.
            mMediaPlayer = new ExoMediaPlayer(getContext(), this);
        }
    }

    public void pause() {
        if (mMediaPlayer != null) {
            ((ExoMediaPlayer) mMediaPlayer).player.setPlayWhenReady(false);
        }
    }

    public void resume() {
        if (mMediaPlayer != null) {
            ExoMediaPlayer mediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            // Unlike start, resume does nothing unless the player is already READY, so a call made
            // while idle, buffering or ended is ignored.
            if (mediaPlayer.player.getPlaybackState() == Player.STATE_READY) {
                mediaPlayer.player.setPlayWhenReady(true);
            }
        }
    }

    public void start() {
        if (mMediaPlayer != null) {
            ExoMediaPlayer mediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            // Records the start time and logs the URL stored by prepare; if prepare has not run
            // yet, the logged URL is null.
            mediaPlayer.startTimeMillis = System.currentTimeMillis();
            mediaPlayer.player.setPlayWhenReady(true);
            String url = mediaPlayer.videoUrl;
            EventParams<String, Object> params = AnalyticsEvents.newParams();
            params.put("url", url);
            AnalyticsEvents.logEvent("event_load_start", params);
        }
    }

    public void prepare(String videoUrl) {
        if (mMediaPlayer == null) {
            throw new RuntimeException("Call initPlayer before");
        } else {
            ExoMediaPlayer mediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            mediaPlayer.videoUrl = videoUrl;
            Uri uri = Uri.parse(videoUrl);
            // Pick the media source from the stream type guessed from the URI
            int type = Util.inferContentType(uri);
            MediaSource mediaSource;
            switch (type) {
                case C.TYPE_DASH:
                    mediaSource = new DashMediaSource.Factory(ExoMediaPlayer.httpDataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(uri));
                    break;
                case C.TYPE_SS:
                    mediaSource = new SsMediaSource.Factory(ExoMediaPlayer.httpDataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(uri));
                    break;
                case C.TYPE_HLS:
                    mediaSource = new HlsMediaSource.Factory(ExoMediaPlayer.httpDataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(uri));
                    break;
                case C.TYPE_OTHER:
                    mediaSource = new ProgressiveMediaSource.Factory(ExoMediaPlayer.httpDataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(uri));
                    break;
                // Any other inferred type throws before the player is touched, leaving any
                // previously set source in place.
                default:
                    throw new IllegalStateException("Unsupported type: " + type);
            }
            // Looping is read only here, so setLooping must be called before prepare to affect
            // this source.
            if (mediaPlayer.looping) {
                mediaPlayer.player.setRepeatMode(Player.REPEAT_MODE_ONE);
            }
            // Setting the source and preparing begins loading only; playback does not begin until
            // start sets play-when-ready.
            mediaPlayer.player.setMediaSource(mediaSource);
            mediaPlayer.player.prepare();
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            ExoMediaPlayer mediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            if (mediaPlayer.player != null) {
                // Listeners are removed before stop and release, so no callbacks reach them during
                // teardown.
                mediaPlayer.player.removeListener(mediaPlayer.playerListener);
                mediaPlayer.player.removeAnalyticsListener(mediaPlayer.mediaSourceEventListener);
                mediaPlayer.player.seekToDefaultPosition();
                mediaPlayer.player.stop();
                mediaPlayer.player.release();
                mediaPlayer.player = null;
            }
            ((ExoMediaPlayer) mMediaPlayer).looping = false;
            // Once the field is cleared, later calls are no-ops and prepare throws until
            // initPlayer runs again.
            mMediaPlayer = null;
        }
    }

    /**
     * These setters only store the listener on an existing player; a listener set before
     * initPlayer or after release is dropped.
     */
    public void setOnPreparedListener(VideoPlayer.OnPreparedListener listener) {
        if (mMediaPlayer != null) {
            ((ExoMediaPlayer) mMediaPlayer).preparedListener = listener;
        }
    }

    public void setOnCompletionListener(VideoPlayer.OnCompletionListener listener) {
        if (mMediaPlayer != null) {
            ((ExoMediaPlayer) mMediaPlayer).completionListener = listener;
        }
    }

    public void setOnErrorListener(VideoPlayer.OnErrorListener listener) {
        if (mMediaPlayer != null) {
            ((ExoMediaPlayer) mMediaPlayer).errorListener = listener;
        }
    }

    public boolean canPause() {
        return getUseController();
    }

    public boolean canSeek() {
        return true;
    }

    public void setMute(boolean isMute) {
        if (mMediaPlayer != null) {
            ExoMediaPlayer mediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            if (isMute) {
                // Remember the current volume so unmuting can restore it
                mediaPlayer.volume = mediaPlayer.player.getVolume();
                mediaPlayer.player.setVolume(0.0F);
            } else {
                mediaPlayer.player.setVolume(mediaPlayer.volume);
            }
        }
    }

    public long getDuration() {
        // Returns 0 when there is no player; otherwise returns ExoPlayer's value, which is
        // C.TIME_UNSET while the duration is unknown.
        return mMediaPlayer != null ? ((ExoMediaPlayer) mMediaPlayer).player.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return mMediaPlayer != null ? ((ExoMediaPlayer) mMediaPlayer).player.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        // Playing means READY and play-when-ready together, so buffering or a paused player counts
        // as not playing.
        return mMediaPlayer != null
                && ((ExoMediaPlayer) mMediaPlayer).player.getPlaybackState() == Player.STATE_READY
                && ((ExoMediaPlayer) mMediaPlayer).player.getPlayWhenReady();
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            ExoMediaPlayer mediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            if (mediaPlayer.player != null) {
                // Unlike release, stop keeps the player instance and its listeners, so prepare can
                // be called again directly.
                mediaPlayer.player.stop();
            }
        }
    }

    public void setLooping(boolean looping) {
        if (mMediaPlayer != null) {
            ((ExoMediaPlayer) mMediaPlayer).looping = looping;
        }
    }

    public VideoPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * The current player is replaced without being released.
     */
    public void setMediaPlayer(VideoPlayer mediaPlayer) {
        this.mMediaPlayer = mediaPlayer;
    }

}
