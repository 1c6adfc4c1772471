/*
 * Wraps an ExoPlayer bound to a PlayerView behind the VideoPlayer callback interfaces, and reports
 * playback errors and state changes as analytics events tagged with videoUrl. One static data
 * source factory, built once at class load, sends HTTP requests with a user agent made from the
 * app name, app version and Android release. The constructor builds the player paused, registers
 * both listeners and attaches the player to the view. The player listener passes ready, ended and
 * error states to whichever listener fields are set. The analytics listener hands load info and
 * track format to two static helpers. videoUrl and startTimeMillis are read each time an event
 * fires.
 */
package com.fenrotor.video.live.chat.ui.widgets.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.Format;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;

import java.io.IOException;

import app.analytics.AnalyticsEvents;


public final class ExoMediaPlayer implements VideoPlayer {
    public static final DefaultDataSource.Factory httpDataSourceFactory;

    static {
        // The application singleton is read while the class initializes, so it must already be set
        // before this class is first touched; a null instance makes the initializer throw.
        YooApp app = YooApp.instance;
        String appName = app.getString(R.string.app_name);
        String appVer = "?";
        try {
            String pkg = app.getPackageName();
            appVer = app.getPackageManager().getPackageInfo(pkg, 0).versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            // version stays "?"
        }

        // For example, app name "Chat" and version "1.2" on Android 13 give "Chat/1.2
        // (Linux;Android 13) ExoPlayerLib/2.18.1".
        String ua = new StringBuilder().append(appName).append("/").append(appVer).append(" (Linux;Android ")
                .append(Build.VERSION.RELEASE).append(") ExoPlayerLib/2.18.1").toString();
        // DefaultDataSource.Factory serves local schemes such as file and asset URIs itself and
        // passes other URIs to the wrapped HTTP factory, so only network requests carry this user
        // agent.
        httpDataSourceFactory = new DefaultDataSource.Factory(app, new DefaultHttpDataSource.Factory().setUserAgent(ua));
    }

    public ExoPlayer player;
    public VideoPlayer.OnPreparedListener preparedListener;
    public VideoPlayer.OnCompletionListener completionListener;
    public VideoPlayer.OnErrorListener errorListener;
    public final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlayerError(PlaybackException error) {
            error.toString();

            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("video_url", videoUrl);
            params.put("url", videoUrl);
            // error type: 0 source, 1 renderer, 2 unexpected
            switch (error instanceof ExoPlaybackException ? ((ExoPlaybackException) error).type : -1) {
                case 1: {
                    if (errorListener != null) {
                        errorListener.onError(ExoMediaPlayer.this, error.getMessage());
                    }

                    params.put("type", "TYPE_RENDERER");
                    params.put("error_reason", error.getMessage());
                    break;
                }
                case 2: {
                    if (errorListener != null) {
                        errorListener.onError(ExoMediaPlayer.this, error.getMessage());
                    }

                    params.put("type", "TYPE_UNEXPECTED");
                    params.put("error_reason", error.getMessage());
                    break;
                }
                case 0: {
                    if (errorListener != null) {
                        errorListener.onError(ExoMediaPlayer.this, error.getMessage());
                    }

                    params.put("type", "TYPE_SOURCE");
                    params.put("error_reason", error.getMessage());
                    break;
                }

            }
            // Every error is reported, whether or not a case matched.
            AnalyticsEvents.addCommonParams(params);
            AnalyticsEvents.reportEvent("event_on_play_error", params);
        }







        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // playback states: 1 idle, 2 buffering, 3 ready, 4 ended
            String state;
            // The library also calls this when only playWhenReady changes, so onPrepared can fire
            // more than once, for example after each rebuffer or on each pause and resume while
            // ready.
            switch (playbackState) {
                case 1: {
                    state = "STATE_IDLE";
                    break;
                }
                case 2: {
                    state = "STATE_BUFFERING";
                    break;
                }
                case 3: {
                    if (preparedListener != null) {
                        preparedListener.onPrepared(ExoMediaPlayer.this);
                    }
                    state = "STATE_READY";
                    break;
                }
                case 4: {
                    if (completionListener != null) {
                        completionListener.onCompletion(ExoMediaPlayer.this);
                    }
                    state = "STATE_ENDED";
                    break;
                }
                // Any state other than 1 to 4 is reported with an empty state string.
                default: {
                    state = "";
                    break;
                }
            }

            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("video_url", videoUrl);
            params.put("state", state);
            params.put("playWhenReady", String.valueOf(playWhenReady));
            params.put("url", videoUrl);
            // Duration counts from startTimeMillis to now, for example a start of 1000 and a now
            // of 3500 give "2500". If startTimeMillis was never set, it stays 0 and the value
            // becomes the full current epoch time.
            if (playbackState == 3) {
                params.put("duration", String.valueOf(Math.abs(System.currentTimeMillis() - startTimeMillis)));
            }
            AnalyticsEvents.addCommonParams(params);
            AnalyticsEvents.reportEvent("event_play_state_change", params);
        }






















        @Override
        public void onPositionDiscontinuity(int reason) {
            // This only writes a warning with the reason code and sends no analytics event.
            Log.w("ExoMediaPlayer", "onPositionDiscontinuity " + reason);
        }


    };

    /**
     * Only the four callbacks that receive load info are handled; they pass it to the log helpers.
     */
    public final AnalyticsListener mediaSourceEventListener = new AnalyticsListener() {





























        // Load errors get the same helper calls as started, completed and canceled loads.
        @Override
        public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            long timestampMs = eventTime.realtimeMs;
            logLoadError(ExoMediaPlayer.this, loadEventInfo);
            logMediaLoad(ExoMediaPlayer.this, mediaLoadData);
            error.getMessage();
        }














        @Override
        public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            long timestampMs = eventTime.realtimeMs;
            logLoadError(ExoMediaPlayer.this, loadEventInfo);
            logMediaLoad(ExoMediaPlayer.this, mediaLoadData);
        }


















        @Override
        public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            long timestampMs = eventTime.realtimeMs;
            logLoadError(ExoMediaPlayer.this, loadEventInfo);
            logMediaLoad(ExoMediaPlayer.this, mediaLoadData);
        }






        @Override
        public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            long timestampMs = eventTime.realtimeMs;
            logLoadError(ExoMediaPlayer.this, loadEventInfo);
            logMediaLoad(ExoMediaPlayer.this, mediaLoadData);
        }






    };

    /**
     * A null info is skipped. A non-null one needs a non-null dataSpec, or toString throws.
     */
    public static void logLoadError(ExoMediaPlayer mediaPlayer, LoadEventInfo loadEventInfo) {
        if (loadEventInfo != null) {
            loadEventInfo.dataSpec.toString();
        }
    }

    /**
     * Skips a null data object and a null trackFormat, so a load with no track format is passed
     * over.
     */
    public static void logMediaLoad(ExoMediaPlayer mediaPlayer, MediaLoadData data) {
        if (data != null) {
            Format format = data.trackFormat;
            if (format != null) {
                format.toString();
            }
        }
    }

    /**
     * Each state and error event sends this under both the "video_url" and "url" keys.
     */
    public String videoUrl;
    /**
     * Used as the start point for the duration reported on each ready state.
     */
    public long startTimeMillis;
    public boolean ready;
    public boolean looping;
    public float volume;

    public ExoMediaPlayer(Context context, PlayerView playerView) {
        player = new ExoPlayer.Builder(context).build();
        // The player will not start on its own once prepared; a caller must set playWhenReady to
        // true.
        player.setPlayWhenReady(false);
        player.addListener(playerListener);
        // mediaSourceEventListener is registered as the player's analytics listener, not as a player listener.
        player.addAnalyticsListener(mediaSourceEventListener);
        // The view shows output from this player only, so a second ExoMediaPlayer built on the
        // same view takes it over.
        playerView.setPlayer(player);
    }

}
