package com.fenrotor.video.live.chat.ui.widgets.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Log;

import com.google.android.exoplayer2.OooOo_2;
import com.google.android.exoplayer2.Oooo000_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.o00000O_2;
import com.google.android.exoplayer2.o0000O0O_2;
import com.google.android.exoplayer2.o000O0o_2;
import com.google.android.exoplayer2.o000OOo0_2;
import com.google.android.exoplayer2.o000Oo0_2;
import com.google.android.exoplayer2.o00O0000_2;
import com.google.android.exoplayer2.o00O0O0O_2;
import com.google.android.exoplayer2.o00O0O0_2;
import com.google.android.exoplayer2.o0O0ooO_2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;

import java.io.IOException;
import java.util.List;

import o00o000o.OooOOOO_2;

import o00o0o0o.o000_2;

import o00o0ooo.o0OOo000_2;

import o00oOO.oo000o_2;

import o0ooOO.o00Oo00_2;

import app.analytics.AnalyticsEvents;

import oo00oO.OooO_2;

public final class ExoMediaPlayer implements VideoPlayer {
    /**
     * Shared by every instance. It is built once when the class loads, so YooApp.instance must
     * already be set or class initialization fails.
     */
    public static final oo000o_2 httpDataSourceFactory;

    static {
        YooApp app = YooApp.instance;
        String appName = app.getString(R.string.app_name);
        String appVer = "?";
        try {
            String pkg = app.getPackageName();
            appVer = app.getPackageManager().getPackageInfo(pkg, 0).versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            // version stays "?"
        }

        // For example, app name "App", version "1.2" and Android "13" give "App/1.2 (Linux;Android
        // 13) ExoPlayerLib/2.18.1". A missing package gives "App/?" in place of the name and
        // version.
        String ua = new StringBuilder().append(appName).append("/").append(appVer).append(" (Linux;Android ")
                .append(Build.VERSION.RELEASE).append(") ExoPlayerLib/2.18.1").toString();
        httpDataSourceFactory = new oo000o_2(app, ua);
    }

    public o00000O_2 player;
    public VideoPlayer.OnPreparedListener preparedListener;
    public VideoPlayer.OnCompletionListener completionListener;
    public VideoPlayer.OnErrorListener errorListener;
    /**
     * Passes errors and state changes to the optional listeners and reports each one to analytics.
     * The other callbacks are empty.
     */
    public final o0O0ooO_2.OooO0OO_2 playerListener = new o0O0ooO_2.OooO0OO_2() {
        @Override
        public void ʻʽ(Oooo000_2 error) {
            error.toString();

            // "video_url" and "url" both hold videoUrl, which is null if it was never assigned.
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("video_url", videoUrl);
            params.put("url", videoUrl);
            // error type: 0 source, 1 renderer, 2 unexpected
            switch (error.ˋ) {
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
            // This runs after the listener call, so an exception thrown by errorListener stops the
            // report.
            AnalyticsEvents.addCommonParams(params);
            AnalyticsEvents.reportEvent("event_on_play_error", params);
        }

        @Override
        public void ʻʾ(o00O0O0O_2 value) {}

        @Override
        public void ʻʿ(boolean value) {}

        @Override
        public void ʻˆ(int value, boolean flag) {}

        @Override
        public void ʻˈ(float value) {}

        @Override
        public void ʻˎ(int value) {}

        @Override
        public void ʻˏ(o000O0o_2 item, int value) {}

        @Override
        public void ʻˑ(int playbackState, boolean playWhenReady) {
            // playback states: 1 idle, 2 buffering, 3 ready, 4 ended
            String state;
            // The listeners fire on every call with a matching state, not once per source. A
            // second call with 3 runs onPrepared again.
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
                default: {
                    // States not listed are reported with an empty "state".
                    state = "";
                    break;
                }
            }

            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("video_url", videoUrl);
            params.put("state", state);
            params.put("playWhenReady", String.valueOf(playWhenReady));
            params.put("url", videoUrl);
            // Only the ready state reports "duration": the absolute gap in milliseconds from
            // startTimeMillis. For example, a start of 1000 and a now of 3500 give "2500". A start
            // later than now gives the same positive gap.
            if (playbackState == 3) {
                params.put("duration", String.valueOf(Math.abs(System.currentTimeMillis() - startTimeMillis)));
            }
            AnalyticsEvents.addCommonParams(params);
            AnalyticsEvents.reportEvent("event_play_state_change", params);
        }

        @Override
        public void ʻי(Oooo000_2 error) {}

        @Override
        public void ʻᵎ(boolean value) {}

        @Override
        public void ʼ(o00oOOO0.o00000O0_2 cues) {
            int i = cues.ˋ;
        }

        @Override
        public void ʼʼ(o0O0ooO_2.OooO00o_2 value) {}

        @Override
        public void ʽʽ(boolean value) {}

        @Override
        public void ʾʾ(int value) {}

        @Override
        public void ʿʿ(o00O0O0_2 value, int reason) {}

        @Override
        public void ˆˆ(OooOo_2 value) {}

        @Override
        public void ˉ(Metadata metadata) {}

        @Override
        public void ˉˉ(int reason, o0O0ooO_2.OooO0o_2 oldPosition, o0O0ooO_2.OooO0o_2 newPosition) {}

        @Override
        public void ˊ(o0OOo000_2 value) {}

        @Override
        public void ˊˊ(boolean value) {}

        @Override
        public void ˋˋ(o000Oo0_2 value) {}

        @Override
        public void ˎ() {}

        @Override
        public void ˎˎ(o0O0ooO_2.OooO0O0_2 value) {}

        @Override
        public void ˏ(boolean value) {}

        @Override
        public void י(List list) {}

        @Override
        public void יי(o00Oo00_2 value) {}

        @Override
        public void ٴٴ(o00O0000_2 value) {}

        @Override
        public void ᴵᴵ(int value) {}

        @Override
        public void ᵔᵔ(int value, boolean flag) {}

        @Override
        public void ᵢ(int reason) {
            // This is the only position callback that logs, and it writes the reason as a raw int.
            Log.w("ExoMediaPlayer", "onPositionDiscontinuity " + reason);
        }

        @Override
        public void ﹳ() {}

        @Override
        public void ﹳﹳ(int width, int height) {}
    };

    /**
     * Only the four callbacks that receive load info pass it to the log helpers. The others at
     * most read eventTime.ʻ.
     */
    public final OooOOOO_2 mediaSourceEventListener = new OooOOOO_2() {
        @Override
        public void ʻ(OooO_2 value) {}

        @Override
        public void ʻʻ() {}

        @Override
        public void ʻʼ() {}

        @Override
        public void ʻʽ() {}

        @Override
        public void ʻʾ() {}

        @Override
        public void ʻʿ() {}

        @Override
        public void ʻˆ() {}

        @Override
        public void ʻˈ() {}

        @Override
        public void ʻˉ() {}

        @Override
        public void ʻˊ() {}

        @Override
        public void ʻˋ() {}

        @Override
        public void ʻˎ() {}

        @Override
        public void ʻˏ() {}

        @Override
        public void ʻˑ() {}

        @Override
        public void ʻי(OooOOOO_2.OooO00o_2 eventTime) {
            long timestampMs = eventTime.ʻ;
        }

        @Override
        public void ʻـ() {}

        @Override
        public void ʻٴ() {}

        @Override
        public void ʻᐧ(o000OOo0_2 value) {}

        @Override
        public void ʻᴵ() {}

        @Override
        public void ʻᵎ() {}

        @Override
        public void ʻᵔ() {}

        @Override
        public void ʻᵢ() {}

        @Override
        public void ʻⁱ(OooOOOO_2.OooO00o_2 eventTime) {
            long timestampMs = eventTime.ʻ;
        }

        @Override
        public void ʻﹳ() {}

        @Override
        public void ʻﹶ() {}

        @Override
        public void ʻﾞ() {}

        @Override
        public void ʼ(o00oOOO0.o00000O0_2 cues) {}

        @Override
        public void ʼʻ() {}

        @Override
        public void ʼʼ() {}

        // The IOException is only asked for its message. Nothing is rethrown or reported.
        @Override
        public void ʼʽ(OooOOOO_2.OooO00o_2 eventTime, o000_2 loadEventInfo, o00o0o0o.o000Oo0_2 mediaLoadData, IOException error) {
            long timestampMs = eventTime.ʻ;
            logLoadError(ExoMediaPlayer.this, loadEventInfo);
            logMediaLoad(ExoMediaPlayer.this, mediaLoadData);
            error.getMessage();
        }

        @Override
        public void ʼʾ() {}

        @Override
        public void ʼʿ() {}

        @Override
        public void ʼˆ() {}

        @Override
        public void ʼˈ() {}

        @Override
        public void ʼˉ() {}

        @Override
        public void ʼˊ() {}

        @Override
        public void ʼˋ() {}

        @Override
        public void ʼˎ() {}

        @Override
        public void ʼˏ() {}

        @Override
        public void ʼˑ() {}

        @Override
        public void ʼי(OooOOOO_2.OooO00o_2 eventTime, o00o0o0o.o000Oo0_2 mediaLoadData) {}

        @Override
        public void ʼـ() {}

        @Override
        public void ʼٴ() {}

        @Override
        public void ʼᐧ(OooOOOO_2.OooO00o_2 eventTime, o000_2 loadEventInfo, o00o0o0o.o000Oo0_2 mediaLoadData) {
            long timestampMs = eventTime.ʻ;
            logLoadError(ExoMediaPlayer.this, loadEventInfo);
            logMediaLoad(ExoMediaPlayer.this, mediaLoadData);
        }

        @Override
        public void ʼᴵ() {}

        @Override
        public void ʼᵎ(OooOOOO_2.OooO00o_2 eventTime, int count, long elapsedMs) {}

        @Override
        public void ʼᵔ() {}

        @Override
        public void ʽ() {}

        @Override
        public void ʽʽ() {}

        @Override
        public void ʾʾ() {}

        @Override
        public void ʿʿ() {}

        @Override
        public void ˆˆ(o0O0ooO_2 eventPlayer, OooOOOO_2.OooO0O0_2 events) {}

        @Override
        public void ˈˈ() {}

        @Override
        public void ˉˉ() {}

        @Override
        public void ˊˊ() {}

        @Override
        public void ˋˋ() {}

        @Override
        public void ˎ() {}

        @Override
        public void ˎˎ() {}

        @Override
        public void ˏˏ() {}

        @Override
        public void ˑˑ(OooOOOO_2.OooO00o_2 eventTime) {
            long timestampMs = eventTime.ʻ;
        }

        @Override
        public void יי() {}

        @Override
        public void ــ(OooOOOO_2.OooO00o_2 eventTime, o000_2 loadEventInfo, o00o0o0o.o000Oo0_2 mediaLoadData) {
            long timestampMs = eventTime.ʻ;
            logLoadError(ExoMediaPlayer.this, loadEventInfo);
            logMediaLoad(ExoMediaPlayer.this, mediaLoadData);
        }

        @Override
        public void ٴٴ() {}

        @Override
        public void ᴵ() {}

        @Override
        public void ᴵᴵ() {}

        @Override
        public void ᵎ() {}

        @Override
        public void ᵎᵎ() {}

        @Override
        public void ᵔᵔ(OooOOOO_2.OooO00o_2 eventTime, o000_2 loadEventInfo, o00o0o0o.o000Oo0_2 mediaLoadData) {
            long timestampMs = eventTime.ʻ;
            logLoadError(ExoMediaPlayer.this, loadEventInfo);
            logMediaLoad(ExoMediaPlayer.this, mediaLoadData);
        }

        @Override
        public void ᵢ(int value) {}

        @Override
        public void ᵢᵢ() {}

        @Override
        public void ⁱⁱ() {}

        @Override
        public void ﹳ() {}

        @Override
        public void ﹳﹳ() {}

        @Override
        public void ﹶﹶ() {}
    };

    /**
     * A null info is skipped. A non-null one needs a non-null ʻ, or toString throws.
     */
    public static void logLoadError(ExoMediaPlayer mediaPlayer, o000_2 loadEventInfo) {
        if (loadEventInfo != null) {
            loadEventInfo.ʻ.toString();
        }
    }

    /**
     * Null data or a null format ends the call with no effect.
     */
    public static void logMediaLoad(ExoMediaPlayer mediaPlayer, o00o0o0o.o000Oo0_2 data) {
        if (data != null) {
            o0000O0O_2 format = data.ʽ;
            if (format != null) {
                format.toString();
            }
        }
    }

    /**
     * Both listeners read this for every report, so assign it before playback starts or events
     * carry null.
     */
    public String videoUrl;
    /**
     * This is the base for "duration" on each ready state, in System.currentTimeMillis
     * milliseconds.
     */
    public long startTimeMillis;
    public boolean ready;
    public float volume;

    /**
     * The listeners are attached here while the three callback fields are still null. They may be
     * set later, and every callback checks them for null.
     */
    public ExoMediaPlayer(Context context, PlayerView playerView) {
        com.google.android.exoplayer2.oo000o_2 playerBuilder = new com.google.android.exoplayer2.oo000o_2(context);
        // ᴵ gets the flag's negation before the flag is set to true, so the value passed shows
        // whether this builder was already marked. Keep this order.
        o00O0OOo.o000oOoO_2.ᴵ(!playerBuilder.ᵔ);
        playerBuilder.ᵔ = true;
        player = new o00000O_2(playerBuilder);
        player.ʻᐧ(false);
        player.ˉˉ(playerListener);
        // mediaSourceEventListener is registered on player.ᴵ, not on player as playerListener is.
        player.ᴵ.ʻᴵ(mediaSourceEventListener);
        playerView.setPlayer(player);
    }

}
