package androidx.camera.core.impl;

import android.content.Context;
import io.reactivex.ObservableEmitter;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.facebook.FacebookSdk;
import com.google.firebase.datatransport.TransportRegistrar;
import com.fenrotor.video.live.chat.module.api.ApiProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import id3.Id3Decoder;

import chat.item.story.ReceiverStoryCallProvider;

import io.reactivex.internal.operators.observable.ObservableCreate;

/**
 * One instance serves many single-method interfaces, and the int given to the constructor picks
 * the branch each method takes, so one instance should only be used where its code has a case.
 */
public final class o00O0O0O_2 implements features.FeatureManager.Callback, eventstore.EventStore.Function,
        com.google.android.exoplayer2.OooOO0_2.OooO00o_2, com.google.android.exoplayer2.util.OooO_2,
        Id3Decoder.FramePredicate, extractor.ExtractorsFactory, platforminfo.LibraryVersionComponent.VersionExtractor,
        reportjson.ReportJsonParser.ObjectParser, io.reactivex.ObservableOnSubscribe, com.drakeet.multitype.JavaClassLinker,
        functions.Predicate, com.google.android.exoplayer2.util.Oooo0_2.OooO00o_2, components.ComponentFactory,
        functions.Action {
    /**
     * Selector for every switch below; a value with no matching case runs that method's default
     * branch.
     */
    public final int ˋ;

    public o00O0O0O_2(int i) {
        ˋ = i;
    }

    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.OooO_2.OooO00o_2) obj).ʻ();
    }

    @Override
    public Object apply(Object obj) {
        int i = ˋ;
        boolean matched = false;
        // Code 3 lists contexts, code 4 always throws, and any other code treats the argument as a
        // Cursor.
        switch (i) {
            case 3:
                {
                    SQLiteDatabase database = (SQLiteDatabase) obj;
                    encoding.Encoding storeEncoding = eventstore.EventStore.ENCODING;
                    // The join with events keeps only contexts that have at least one event, and
                    // distinct stops a context repeating once per event.
                    return (List) eventstore.EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new lambdas.IndexedLambda(11));
                }
            case 4:
                {
                    Throwable error = (Throwable) obj;
                    encoding.Encoding storeEncoding = eventstore.EventStore.ENCODING;
                    // This branch never returns normally; the incoming throwable is kept as the
                    // cause.
                    throw new sync.SynchronizationException("Timed out while trying to acquire the lock.", error);
                }
            default:
                {
                    Cursor cursor = (Cursor) obj;
                    encoding.Encoding storeEncoding = eventstore.EventStore.ENCODING;
                    // True only when the cursor has at least one row; an empty cursor gives false.
                    return cursor.getCount() > 0 ? true : matched;
                }
        }
    }

    @Override
    public void invoke(Object obj) {
        // Code 0 reports a seek start; every other code reports a processed seek.
        switch (ˋ) {
            case 0:
                ((analytics.AnalyticsListener) obj).onSeekStarted();
                return;
            default:
                ((analytics.AnalyticsListener) obj).onSeekProcessed();
                return;
        }
    }

    @Override
    public void run() {
        // Only code 0 calls update, and it passes null.
        switch (ˋ) {
            case 0:
                {
                    config.AppConfig appConfig = live.LiveUserManager.lazyInstance;
                    live.LiveUserManager.SessionHelper.getInstance().update(null);
                    return;
                }
            default:
                {
                    config.AppConfig appConfig = live.LiveUserManager.lazyInstance;
                    return;
                }
        }
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // The emitter must be a ObservableEmitter, or the cast throws.
        ApiProvider.intentResolveEmitterHandler((ObservableEmitter) emitter);
    }

    @Override
    public boolean test(Object obj) {
        boolean matched = false;
        // Code 21 accepts any non-null event, and code 22 also needs a StreamEvent with a non-null
        // source. Other codes compare data against the literal, so a null data gives false, but a
        // null event throws.
        switch (ˋ) {
            case 21:
                return (app.event.Event) obj != null ? true : matched;
            case 22:
                {
                    app.event.Event item = (app.event.Event) obj;
                    return item instanceof app.event.StreamEvent && ((app.event.StreamEvent) item).source != null ? true : matched;
                }
            default:
                return "attributionRefresh".equals(((app.event.Event) obj).data);
        }
    }

    @Override
    public Class link(Object obj) {
        // Every branch casts the argument to its own message type, so each code must only be
        // linked to that type.
        switch (ˋ) {
            case 17:
                {
                    app.chat.message2.RecallMessage recall = (app.chat.message2.RecallMessage) obj;
                    // The cast still throws on a non-recall message, even though the result does
                    // not depend on it.
                    return ReceiverStoryCallProvider.class;
                }
            case 18:
                return ((app.chat.message2.ShareMessage) obj).type == app.chat.message.MessageType.SentSticker ? chat.item.sticker.SendStickerProvider.class
                        : chat.item.sticker.ReceiverStickerProvider.class;
            case 19:
                return ((app.chat.message2.VideoMessage) obj).type == app.chat.message.MessageType.SentShortVideo ? app.ui.image.SendVideoItem.class
                        : app.ui.image.ReceiverVideoItem.class;
            default:
                return ((app.chat.message2.ShareMessage) obj).type == app.chat.message.MessageType.SentSticker ? chat.view.adapters.SentEmojiDelegate.class
                        : chat.view.adapters.ReceivedEmojiDelegate.class;
        }
    }

    /**
     * Each call builds a fresh array and extractor, so callers never share an extractor instance.
     */
    public extractor.Extractor[] createExtractors() {
        return new extractor.Extractor[]{new mp3.Mp3Extractor()};
    }

    @Override
    public extractor.Extractor[] createExtractorsFor(Uri uri, Map map) {
        // The uri and header map are not used; every source gets the same extractor list.
        return createExtractors();
    }

    // Matches COMM and MLLT frames; version 2 tags use three-character frame ids.
    @Override
    public boolean evaluate(int majorVersion, int frameId0, int frameId1, int frameId2, int frameId3) {
        // The fourth id value is checked only when majorVersion is not 2.
        return frameId0 == 67 && frameId1 == 79 && frameId2 == 77 && (frameId3 == 77 || majorVersion == 2)
                || frameId0 == 77 && frameId1 == 76 && frameId2 == 76 && (frameId3 == 84 || majorVersion == 2);
    }

    @Override
    public Object parse(JsonReader reader) {
        return reportjson.ReportJsonParser.parseObject(reader);
    }

    @Override
    public Object create(components.ComponentContainer container) {
        // Code 0 hands off to TransportRegistrar; other codes build a publisher from every
        // registered LibraryVersion.
        switch (ˋ) {
            case 0:
                return TransportRegistrar.ʻ(container);
            default:
                {
                    Set set = container.setOf(platforminfo.LibraryVersion.class);
                    platforminfo.VersionRegistrar registrar = platforminfo.VersionRegistrar.instance;
                    // The first check skips locking once the registrar exists, and the second
                    // check inside the lock stops two threads from both creating one.
                    if (registrar == null) {
                        synchronized (platforminfo.VersionRegistrar.class) {
                            registrar = platforminfo.VersionRegistrar.instance;
                            if (registrar == null) {
                                registrar = new platforminfo.VersionRegistrar();
                                platforminfo.VersionRegistrar.instance = registrar;
                            }
                        }
                    }
                    return new platforminfo.UserAgentPublisher(set, registrar);
                }
        }
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns an empty string when there is no application info, otherwise the target SDK in
        // decimal, for example 33 gives "33".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public com.google.android.exoplayer2.OooOO0_2 ˉ(Bundle bundle) {
        // Code 7 rebuilds from bundle keys made by ʻ(n); any other code reads a list stored under
        // key "0".
        switch (ˋ) {
            case 7:
                {
                    com.google.android.exoplayer2.o000Oo0_2.OooO00o_2 builder = new com.google.android.exoplayer2.o000Oo0_2.OooO00o_2();
                    builder.ʻ = bundle.getCharSequence(com.google.android.exoplayer2.o000Oo0_2.ʻ(0));
                    builder.ʼ = bundle.getCharSequence(com.google.android.exoplayer2.o000Oo0_2.ʻ(1));
                    builder.ʽ = bundle.getCharSequence(com.google.android.exoplayer2.o000Oo0_2.ʻ(2));
                    builder.ʾ = bundle.getCharSequence(com.google.android.exoplayer2.o000Oo0_2.ʻ(3));
                    builder.ʿ = bundle.getCharSequence(com.google.android.exoplayer2.o000Oo0_2.ʻ(4));
                    builder.ˆ = bundle.getCharSequence(com.google.android.exoplayer2.o000Oo0_2.ʻ(5));
                    builder.ˈ = bundle.getCharSequence(com.google.android.exoplayer2.o000Oo0_2.ʻ(6));
                    byte[] byteArray = bundle.getByteArray(com.google.android.exoplayer2.o000Oo0_2.ʻ(10));
                    // getInt gives 0 for a missing key, so presence is checked first to keep an
                    // absent value as null rather than 0.
                    Integer integer = bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(29))
                            ? Integer.valueOf(bundle.getInt(com.google.android.exoplayer2.o000Oo0_2.ʻ(29))) : null;
                    // The array is cloned so later writes to the bundle's array do not reach the
                    // builder.
                    builder.ˋ = byteArray != null ? (byte[]) byteArray.clone() : null;
                    builder.ˎ = integer;
                    builder.ˏ = (Uri) bundle.getParcelable(com.google.android.exoplayer2.o000Oo0_2.ʻ(11));
                    builder.ﹳ = bundle.getCharSequence(com.google.android.exoplayer2.o000Oo0_2.ʻ(22));
                    builder.ﹶ = bundle.getCharSequence(com.google.android.exoplayer2.o000Oo0_2.ʻ(23));
                    builder.ﾞ = bundle.getCharSequence(com.google.android.exoplayer2.o000Oo0_2.ʻ(24));
                    builder.ᴵᴵ = bundle.getCharSequence(com.google.android.exoplayer2.o000Oo0_2.ʻ(27));
                    builder.ʻʻ = bundle.getCharSequence(com.google.android.exoplayer2.o000Oo0_2.ʻ(28));
                    builder.ʽʽ = bundle.getCharSequence(com.google.android.exoplayer2.o000Oo0_2.ʻ(30));
                    builder.ʼʼ = bundle.getBundle(com.google.android.exoplayer2.o000Oo0_2.ʻ(1000));
                    boolean containsKey = bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(8));
                    com.facebook.o00O0O_2 ratingCreator = com.google.android.exoplayer2.o00O000o_2.ˋ;
                    // A rating is set only when its key is present and the nested bundle is
                    // non-null; otherwise the builder's field is left unchanged.
                    if (containsKey) {
                        Bundle ratingBundle = bundle.getBundle(com.google.android.exoplayer2.o000Oo0_2.ʻ(8));
                        if (ratingBundle != null) {
                            builder.ˉ = (com.google.android.exoplayer2.o00O000o_2) ratingCreator.ˉ(ratingBundle);
                        }
                    }
                    if (bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(9))) {
                        Bundle ratingBundle = bundle.getBundle(com.google.android.exoplayer2.o000Oo0_2.ʻ(9));
                        if (ratingBundle != null) {
                            builder.ˊ = (com.google.android.exoplayer2.o00O000o_2) ratingCreator.ˉ(ratingBundle);
                        }
                    }
                    // Each read is guarded because getInt and getBoolean return 0 or false for
                    // missing keys, which would overwrite the builder's defaults.
                    if (bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(12))) {
                        builder.ˑ = bundle.getInt(com.google.android.exoplayer2.o000Oo0_2.ʻ(12));
                    }
                    if (bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(13))) {
                        builder.י = bundle.getInt(com.google.android.exoplayer2.o000Oo0_2.ʻ(13));
                    }
                    if (bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(14))) {
                        builder.ـ = bundle.getInt(com.google.android.exoplayer2.o000Oo0_2.ʻ(14));
                    }
                    if (bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(15))) {
                        builder.ٴ = bundle.getBoolean(com.google.android.exoplayer2.o000Oo0_2.ʻ(15));
                    }
                    if (bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(16))) {
                        builder.ᐧ = bundle.getInt(com.google.android.exoplayer2.o000Oo0_2.ʻ(16));
                    }
                    if (bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(17))) {
                        builder.ᴵ = bundle.getInt(com.google.android.exoplayer2.o000Oo0_2.ʻ(17));
                    }
                    if (bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(18))) {
                        builder.ᵎ = bundle.getInt(com.google.android.exoplayer2.o000Oo0_2.ʻ(18));
                    }
                    if (bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(19))) {
                        builder.ᵔ = bundle.getInt(com.google.android.exoplayer2.o000Oo0_2.ʻ(19));
                    }
                    if (bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(20))) {
                        builder.ᵢ = bundle.getInt(com.google.android.exoplayer2.o000Oo0_2.ʻ(20));
                    }
                    if (bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(21))) {
                        builder.ⁱ = bundle.getInt(com.google.android.exoplayer2.o000Oo0_2.ʻ(21));
                    }
                    if (bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(25))) {
                        builder.ﾞﾞ = bundle.getInt(com.google.android.exoplayer2.o000Oo0_2.ʻ(25));
                    }
                    if (bundle.containsKey(com.google.android.exoplayer2.o000Oo0_2.ʻ(26))) {
                        builder.ᐧᐧ = bundle.getInt(com.google.android.exoplayer2.o000Oo0_2.ʻ(26));
                    }
                    return new com.google.android.exoplayer2.o000Oo0_2(builder);
                }
            default:
                {
                    com.google.android.exoplayer2.o00O0O0O_2 defaultInstance = com.google.android.exoplayer2.o00O0O0O_2.ˎ;
                    // Integer.toString(0, 36) is "0", the key the list is read from.
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                    com.google.common.collect.o000000O_2 items;
                    if (parcelableArrayList == null) {
                        com.google.common.collect.o000oOoO_2.OooO0O0_2 emptyMarker = com.google.common.collect.o000oOoO_2.ˎ;
                        // A missing list falls back to the shared value o000000O_2.י instead of
                        // leaving items null.
                        items = com.google.common.collect.o000000O_2.י;
                    } else {
                        items = com.google.android.exoplayer2.util.OooO00o_2.ʻ(com.google.android.exoplayer2.o00O0O0O_2.OooO00o_2.ـ,
                                parcelableArrayList);
                    }
                    return new com.google.android.exoplayer2.o00O0O0O_2(items);
                }
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Code 1 only sets FacebookSdk.י when enabled; a false result changes nothing.
        switch (ˋ) {
            case 1:
                if (enabled) {
                    FacebookSdk.י = true;
                } else {
                    FacebookSdk sdk = FacebookSdk.ʻ;
                }
                return;
            default:
                // Only an enabled result schedules the background task.
                if (enabled) {
                    ConcurrentHashMap entries = cache.ConfigCache.entries;
                    tasks.BackgroundTask task = new tasks.BackgroundTask(2);
                    try {
                        // Any exception from scheduling is swallowed, so this callback always
                        // returns normally.
                        FacebookSdk.ʾ().execute(task);
                    } catch (Exception e) {
                        // Scheduling failures are ignored.
                    }
                }
                return;
        }
    }

    public o00O0O0O_2(analytics.AnalyticsListener.EventTime eventTime, boolean flag, int i) {
        ˋ = i;
    }
}
