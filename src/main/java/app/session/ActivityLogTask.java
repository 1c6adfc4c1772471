/*
 * Runs one of two jobs on a thread, chosen by taskId, which the constructor sets. Job 0 takes an
 * activity name, a context and a timestamp and updates the session that SessionTracker holds for
 * the whole app. It starts a session when none exists, ends it and starts a new one when the gap
 * since the last event is longer than the timeout, and otherwise may only count the event. Job 1
 * passes a surface and a time to a codec adapter's handler. The fields first and second hold
 * different types for each job.
 */
package app.session;

import android.content.Context;
import android.view.Surface;

import com.facebook.FacebookSdk;

import kotlin.jvm.internal.Intrinsics;
import app.core.support.AppSettings;
import app.core.support.AppSettingsStore;
import app.video.VideoRenderer;

public final class ActivityLogTask implements Runnable {
    public final int taskId;
    public final long time;
    public final Object first;
    public final Object second;

    /**
     * Builds job 1, with the adapter in first and the surface in second.
     */
    public ActivityLogTask(VideoRenderer.CodecAdapter codecAdapter, Surface surface, long j) {
        this.taskId = 1;
        this.first = codecAdapter;
        this.second = surface;
        this.time = j;
    }

    /**
     * Builds job 0. The string goes in first and the context in second, the reverse of the
     * parameter order, and run() casts them to match.
     */
    public ActivityLogTask(Context context, String str, long j) {
        this.taskId = 0;
        this.time = j;
        this.first = str;
        this.second = context;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        Object obj4 = this.first;
        Object obj5 = this.second;
        switch (i) {
            case 0:
                Context context = (Context) obj5;
                String str = (String) obj4;
                long j6 = this.time;
                Intrinsics.checkNotNullParameter(str, "$activityName");
                // Reads the previous timestamp before anything is changed, so the gap is measured
                // from the last event and not from this one.
                Long l = SessionTracker.session == null ? null : SessionTracker.session.lastTimestamp;
                if (SessionTracker.session == null) {
                    SessionTracker.session = new SessionInfo(j6, null);
                    Intrinsics.checkNotNullExpressionValue(context, "appContext");
                    SessionLogger.logSessionStart(str, SessionTracker.sessionSource, context);
                } else if (l != null) {
                    // The gap is compared with the timeout times 1000, so times are in
                    // milliseconds. With a timeout of 60 s, a gap of 61000 ms ends the session and
                    // starts a new one.
                    long longValue = j6 - l.longValue();
                    AppSettings appSettings = AppSettingsStore.getAppSettings(FacebookSdk.ʼ());
                    // Session timeout is configured in seconds; 60 when no settings are available
                    if (longValue > (appSettings == null ? 60 : appSettings.sessionTimeout) * 1000) {
                        SessionLogger.logSessionEnd(str, SessionTracker.session, SessionTracker.sessionSource);
                        Intrinsics.checkNotNullExpressionValue(context, "appContext");
                        SessionLogger.logSessionStart(str, SessionTracker.sessionSource, context);
                        SessionTracker.session = new SessionInfo(j6, null);
                    } else if (longValue > 1000 && SessionTracker.session != null) {
                        SessionTracker.session.count++;
                    }
                }
                // Every path stamps this event's time, so the next call measures its gap from
                // here.
                if (SessionTracker.session != null) {
                    SessionTracker.session.lastTimestamp = j6;
                }
                if (SessionTracker.session != null) {
                    SessionTracker.session.touch();
                }
                return;
            default:
                VideoRenderer.CodecAdapter codecAdapter = (VideoRenderer.CodecAdapter) obj4;
                // Throws NullPointerException at once if the adapter is null.
                codecAdapter.getClass();
                codecAdapter.handler.postSurface(this.time, obj5);
                return;
        }
    }
}
