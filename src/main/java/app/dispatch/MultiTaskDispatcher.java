package app.dispatch;

import app.account2.SessionManager;
import actions.ActionCallback;
import checking.ArgumentChecks;
import columns.ColumnInfo;
import config.AppConfig;
import core.AppState;
import crash.CrashHandler;
import crashmodel.FrameList;
import crashmodel.Item;
import crashreport.CrashFileFilter;
import crashreport.CrashReport;
import emitters.SubscriptionEmitter;
import encoders.JsonAdapter;
import events.DeprecatedEvents;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import formats.DefaultExtractor;
import frames.FrameFactory;
import app.error.Holder;
import jsonparse.JsonSupport;
import library.LibraryVersion;
import app.chat.manager.ManagerReceiverBinder;
import mapping.Mapper;
import app.chat.message2.MentionMessage;
import app.chat.message2.StoryMessage;
import messages.VideoCallMessage;
import app.chat.message.MessageType;
import app.error.PaymentChannelCache;
import persistence.CursorQueries;
import playlist.PlaylistInfo;
import app.prefs.AppPreferences;
import response.ResponseConsumer;
import rx.Emitter;
import rx.EmitterSubscriber;
import app.core.support.AppSettings;
import app.core.support.AppSettingsStore;
import sdkinternal.FeatureFlags;
import sdkinternal.JsonUtils;
import sdkinternal.RequestLogger;
import chat.item.story.ReceiverStoryQaProvider;
import app.collections.AppDefaults;
import support.NullChecks;
import tasks.TaskHolder;
import text.Strings;
import threadcheck.ThreadCheckState;
import tracks.TrackInfo;
import app.ui.longclick.ReceiverVideoCallProvider;
import app.ui.longclick.SendVideoCallProvider;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrotor.video.live.chat.model.DeviceInfoCache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves many callback interfaces. The constructor's kind picks the branch in apply,
 * run, getViewClass, ˉ(Bundle) and applyEnabledState. Methods that never read kind act the same
 * for every instance.
 */
public final class MultiTaskDispatcher implements Mapper, FeatureFlags.EnabledStateListener, CursorQueries.CursorMapper, com.google.android.exoplayer2.OooOO0_2.OooO00o_2, com.google.android.exoplayer2.util.Oooo0_2.OooO00o_2, com.google.android.exoplayer2.drm.OooOO0_2.OooO0O0_2, ExtractorsFactory, TextInputLayout.OooOO0_2, TaskHolder.Task, JsonSupport.JsonParser, EmitterSubscriber, viewtypes.Listener, LibraryVersion.VersionExtractor, ActionCallback {
    // Selects which behaviour the shared interface methods perform.
    public final int kind;

    public MultiTaskDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing when disabled. The crash handler is installed at most once, under
     * CrashHandler.LOCK, and it wraps whatever default handler was set before it.
     */
    private static void enableSdkFeatures(boolean enabled) {
        if (!enabled) {
            return;
        }
        synchronized (CrashHandler.LOCK) {
            FacebookSdk facebookSdk = FacebookSdk.ʻ;
            if (com.facebook.o0000O00_2.ʻ()) {
                CrashHandler.Shield.install();
            }
            // If a handler is already present it only logs a warning. This keeps a second call
            // from wrapping our own handler again.
            if (CrashHandler.handler != null) {
                Log.w("o00O0ooo.o00OOOO0", "Already enabled!");
            } else {
                Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                CrashHandler.handler = new CrashHandler(defaultUncaughtExceptionHandler);
                Thread.setDefaultUncaughtExceptionHandler(CrashHandler.handler);
            }
        }
        FeatureFlags featureFlags = FeatureFlags.instance;
        if (FeatureFlags.isEnabled(FeatureFlags.Feature.CrashShield)) {
            AppDefaults.decisionMade = true;
            if (com.facebook.o0000O00_2.ʻ() && !JsonUtils.isDisabled()) {
                // Collect stored crash-shield reports and send them in one batch.
                File crashDir = AppState.getCrashDir();
                File[] listFiles;
                // File.listFiles returns null when the path is not a readable directory. A missing
                // directory and that null both become an empty array, so the loop just runs zero
                // times.
                if (crashDir == null) {
                    listFiles = new File[0];
                } else {
                    listFiles = crashDir.listFiles(new CrashFileFilter(0));
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                }
                ArrayList arrayList = new ArrayList<>();
                int length = listFiles.length;
                int i = 0;
                while (i < length) {
                    File file = listFiles[i];
                    i++;
                    NullChecks.checkNotNullParameter(file, "file");
                    CrashReport crashReport = new CrashReport(file);
                    // Invalid report files are skipped. They never go into the batch.
                    if (crashReport.isValid()) {
                        JSONObject payload = new JSONObject();
                        try {
                            payload.put("crash_shield", crashReport.toString());
                            String graphValue = GraphRequest.ˋ;
                            Object[] args = new Object[]{FacebookSdk.ʼ()};
                            String format = String.format("%s/instruments", Arrays.copyOf(args, 1));
                            NullChecks.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                            // If building the payload throws a JSONException, that report is
                            // dropped and the loop goes on with the next file.
                            arrayList.add(GraphRequest.OooO0OO_2.ˉ(null, format, payload, new com.facebook.OooO0OO_2(crashReport, 1)));
                        } catch (JSONException e) {
                        }
                    }
                }
                // No batch is built or sent when no valid report was collected.
                if (!arrayList.isEmpty()) {
                    com.facebook.o0OO00O_2 batch = new com.facebook.o0OO00O_2(arrayList);
                    String graphValue = GraphRequest.ˋ;
                    RequestLogger.log(batch);
                    new com.facebook.o0Oo0oo_2(batch).executeOnExecutor(FacebookSdk.ʾ(), new Void[0]);
                }
            }
            int state = ResponseConsumer.state;
        }
        FeatureFlags featureFlags2 = FeatureFlags.instance;
        if (FeatureFlags.isEnabled(FeatureFlags.Feature.ThreadCheck)) {
            int threadState = ThreadCheckState.value;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0 and 1 ignore their input and always return TRUE. Any other kind treats the input
        // as a Cursor.
        switch (this.kind) {
            case 0: {
                Void unused = (Void) obj;
                return Boolean.TRUE;
            }
            case 1: {
                Void unused = (Void) obj;
                return Boolean.TRUE;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                ColumnInfo columnInfo = CursorQueries.defaultColumn;
                // Moves the cursor forward one row and reads column 0 as a long. Returns null once
                // no rows are left.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        ((com.google.android.exoplayer2.o0O0ooO_2.OooO0OO_2) obj).ˎ();
    }

    @Override
    public void release() {
    }

    @Override
    public void run() {
        // Only kind 0 does any work. Every other kind returns at once.
        switch (this.kind) {
            case 0: {
                AppConfig sessionConfig = SessionManager.lazyInstance;
                SessionManager.SessionHelper.getSession().getUserAvatar(null);
                AppConfig paymentConfig = PaymentChannelCache.lazyInstance;
                PaymentChannelCache.Holder.getInstance().fetchChannels(null, AppPreferences.getInstance().getCachedString("gp_currency"));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void subscribe(Emitter emitter) {
        DeviceInfoCache.Companion.get().refresh();
        ((SubscriptionEmitter.Subscriber) emitter).start();
    }

    @Override
    public Class getViewClass(Object obj) {
        // Kind 25 always maps to the story provider. Kind 26 picks the sender or receiver provider
        // from the message type. Every other kind treats the input as a mention message.
        switch (this.kind) {
            case 25: {
                StoryMessage storyMessage = (StoryMessage) obj;
                return ReceiverStoryQaProvider.class;
            }
            case 26:
                return ((VideoCallMessage) obj).type == MessageType.SentVideoCall ? SendVideoCallProvider.class : ReceiverVideoCallProvider.class;
            default: {
                MentionMessage mentionMessage = (MentionMessage) obj;
                return ManagerReceiverBinder.class;
            }
        }
    }

    @Override
    public void onTargetExists() {
    }

    @Override
    public Extractor[] getExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    /**
     * Always returns a single new extractor. The uri and headers passed to getExtractors are
     * ignored.
     */
    public Extractor[] createExtractors() {
        return new Extractor[]{new DefaultExtractor()};
    }

    @Override
    public Object parseJson(JsonReader jsonReader) throws IOException {
        // Unknown keys are skipped. If a key repeats, its last value wins. Example: an object with
        // only importance fails with "Missing required properties: name frames".
        JsonAdapter jsonAdapter = JsonSupport.instance;
        jsonReader.beginObject();
        String name = null;
        Integer importance = null;
        FrameList frames = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "frames":
                    frames = JsonSupport.readList(jsonReader, new FrameFactory(3));
                    continue;
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "importance":
                    importance = jsonReader.nextInt();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        String missing;
        // Missing fields are gathered in a fixed order (name, importance, frames) so one error
        // lists them all.
        if (name == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = Strings.concat(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new Item(name, importance.intValue(), frames);
    }

    @Override
    public String getMinSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24. Below that, or with no
        // ApplicationInfo, the result is an empty string.
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public com.google.android.exoplayer2.OooOO0_2 ˉ(Bundle bundle) {
        // Bundle keys are field indexes written in base 36, so field 0 is "0" and field 4 is "4".
        // Nested bundles that are absent fall back to the type's default instance.
        switch (this.kind) {
            case 9: {
                MultiTaskDispatcher creator = com.google.android.exoplayer2.o000O0o_2.ٴ;
                // An absent or null id reads as an empty string.
                String string = bundle.getString(Integer.toString(0, 36), "");
                string.getClass();
                Bundle bundle1 = bundle.getBundle(Integer.toString(1, 36));
                com.google.android.exoplayer2.o000O0o_2.OooO_2 liveConfiguration = bundle1 == null
                        ? com.google.android.exoplayer2.o000O0o_2.OooO_2.ـ
                        : (com.google.android.exoplayer2.o000O0o_2.OooO_2) com.google.android.exoplayer2.o000O0o_2.OooO_2.ٴ.ˉ(bundle1);
                Bundle bundle2 = bundle.getBundle(Integer.toString(2, 36));
                com.google.android.exoplayer2.o000Oo0_2 mediaMetadata = bundle2 == null
                        ? com.google.android.exoplayer2.o000Oo0_2.ˑˑ
                        : (com.google.android.exoplayer2.o000Oo0_2) com.google.android.exoplayer2.o000Oo0_2.ᵔᵔ.ˉ(bundle2);
                Bundle bundle3 = bundle.getBundle(Integer.toString(3, 36));
                com.google.android.exoplayer2.o000O0o_2.OooO0OO_2 clippingProperties = bundle3 == null
                        ? com.google.android.exoplayer2.o000O0o_2.OooO0OO_2.ٴ
                        : (com.google.android.exoplayer2.o000O0o_2.OooO0OO_2) com.google.android.exoplayer2.o000O0o_2.OooO0O0_2.ـ.ˉ(bundle3);
                Bundle bundle4 = bundle.getBundle(Integer.toString(4, 36));
                com.google.android.exoplayer2.o000O0o_2.OooOOO0_2 requestMetadata = bundle4 == null
                        ? com.google.android.exoplayer2.o000O0o_2.OooOOO0_2.ˏ
                        : (com.google.android.exoplayer2.o000O0o_2.OooOOO0_2) com.google.android.exoplayer2.o000O0o_2.OooOOO0_2.ˑ.ˉ(bundle4);
                return new com.google.android.exoplayer2.o000O0o_2(string, clippingProperties, null, liveConfiguration, mediaMetadata, requestMetadata);
            }
            case 11:
                // Field 0 must equal 3. If the key is absent it reads -1 and fails this check.
                ArgumentChecks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                // If field 1 is false or absent, the no-arg constructor is used. Otherwise field 2
                // (default false) is passed in.
                if (!bundle.getBoolean(Integer.toString(1, 36), false)) {
                    return new com.google.android.exoplayer2.o00O0O00();
                }
                return new com.google.android.exoplayer2.o00O0O00(bundle.getBoolean(Integer.toString(2, 36), false));
            case 12: {
                BundleCreator trackCreator = TrackInfo.instance;
                Bundle trackBundle = bundle.getBundle(Integer.toString(0, 36));
                // Field 0 is required. getClass on a missing bundle throws a NullPointerException
                // before any further parsing.
                trackBundle.getClass();
                TrackInfo trackInfo = (TrackInfo) trackCreator.ˉ(trackBundle);
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                // Arrays that are absent are replaced by zero-filled or false-filled arrays whose
                // length is trackInfo.count, so they match the track count.
                int[] emptyInts = new int[trackInfo.count];
                int[] ints = intArray == null ? emptyInts : intArray;
                boolean[] booleanArray = bundle.getBooleanArray(Integer.toString(3, 36));
                boolean[] emptyFlags = new boolean[trackInfo.count];
                boolean[] flags = booleanArray == null ? emptyFlags : booleanArray;
                boolean z = bundle.getBoolean(Integer.toString(4, 36), false);
                return new com.google.android.exoplayer2.o00O0O0O_2.OooO00o_2(trackInfo, z, ints, flags);
            }
            case 19: {
                PlaylistInfo playlistInfo = PlaylistInfo.instance;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(1, 36));
                PlaylistInfo.Segment[] segmentArr;
                // An absent segment list gives zero segments, not null.
                if (parcelableArrayList == null) {
                    segmentArr = new PlaylistInfo.Segment[0];
                } else {
                    segmentArr = new PlaylistInfo.Segment[parcelableArrayList.size()];
                    for (int i2 = 0; i2 < parcelableArrayList.size(); i2++) {
                        segmentArr[i2] = (PlaylistInfo.Segment) PlaylistInfo.Segment.instance.ˉ((Bundle) parcelableArrayList.get(i2));
                    }
                }
                long start = bundle.getLong(Integer.toString(2, 36), 0L);
                // The default here is Long.MIN_VALUE + 1. The count on the next line defaults to
                // 0.
                long duration = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
                int count = bundle.getInt(Integer.toString(4, 36));
                return new PlaylistInfo(segmentArr, start, duration, count);
            }
            default: {
                Holder.Entry entry = Holder.Entry.instance;
                Holder.Entry.Params params = new Holder.Entry.Params(bundle);
                return new Holder.Entry(params);
            }
        }
    }

    @Override
    public void applyEnabledState(boolean z) {
        // Kind 3 only ever sets the flag, and only when enabled. Kind 4 loads the deprecated-event
        // rules. Every other kind goes to enableSdkFeatures.
        switch (this.kind) {
            case 3:
                if (z) {
                    FacebookSdk.ـ = true;
                } else {
                    FacebookSdk facebookSdk = FacebookSdk.ʻ;
                }
                return;
            case 4:
                if (z) {
                    DeprecatedEvents.enabled = true;
                    synchronized (DeprecatedEvents.LOCK) {
                        try {
                            AppSettingsStore settingsStore = AppSettingsStore.instance;
                            AppSettings settings = AppSettingsStore.getSettings(FacebookSdk.ʼ(), false);
                            if (settings != null) {
                                String rawJson = settings.rawJson;
                                // Rules are reloaded only when settings exist and their JSON is
                                // non-empty. Otherwise the earlier rules are kept.
                                if (rawJson != null && rawJson.length() > 0) {
                                    JSONObject object = new JSONObject(rawJson);
                                    // Only paramRules is cleared. deprecatedEvents is only ever
                                    // added to, so keys from earlier loads stay in it.
                                    DeprecatedEvents.paramRules.clear();
                                    Iterator<String> iterator = object.keys();
                                    while (iterator.hasNext()) {
                                        String key = iterator.next();
                                        JSONObject eventObject = object.getJSONObject(key);
                                        if (eventObject != null) {
                                            // An event flagged as deprecated goes into the set and
                                            // gets no parameter rule.
                                            if (eventObject.optBoolean("is_deprecated_event")) {
                                                HashSet set = DeprecatedEvents.deprecatedEvents;
                                                NullChecks.checkNotNullExpressionValue(key, "key");
                                                set.add(key);
                                                continue;
                                            }
                                            JSONArray array = eventObject.optJSONArray("deprecated_param");
                                            NullChecks.checkNotNullExpressionValue(key, "key");
                                            // A rule starts with an empty parameter list. This
                                            // list is kept when deprecated_param is absent.
                                            DeprecatedEvents.ParamRule rule = new DeprecatedEvents.ParamRule(key, new ArrayList<>());
                                            if (array != null) {
                                                rule.params = JsonUtils.toStringList(array);
                                            }
                                            DeprecatedEvents.paramRules.add(rule);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                return;
            default:
                enableSdkFeatures(z);
                return;
        }
    }
}
