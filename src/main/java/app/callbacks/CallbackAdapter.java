package app.callbacks;

import app.chat.dispatch.ActionDispatcher;
import avatar.AvatarTarget;
import app.chain.ResultCallback;
import channel.IntentChannel;
import app.chat.message.ChatMessage;
import choice.ChoiceMessage;
import config.AppConfig;
import app.dispatch.PaymentTokenResponseHandler;
import event.Event;
import app.remoteconfig.fetch.ErrorCallback;
import app.remoteconfig.fetch.FirebaseConfigFetcher;
import app.remoteconfig.fetch.RemoteConfigParser;
import app.remoteconfig.fetch.SuccessCallback;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import listeners.Listener;
import live.LiveRoomPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import model.EmojiMessageModel;
import observe.Observer;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;
import presenter.Presenter;
import query.QueryBuilder;
import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigService;
import remoteconfig.ThrottledException;
import io.reactivex.schedulers.Schedulers;
import app.startup.GreetCache;
import status.StatusTracker;
import subscription.SubscriptionEmitter;
import trackselection.TrackSelection;

import android.graphics.Point;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.ThreadDao;

import com.facebook.GraphRequest;
import com.facebook.login.Oooo000_2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.o00000O0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.o000000O_2;
import com.google.common.collect.o000000_2;
import com.google.common.collect.o000oOoO_2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.OooO00o_2;
import com.google.firebase.remoteconfig.internal.OooO0O0_2;
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.StringUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each interface method reads target and payload as the types that method expects, so an instance
 * must be built with the kind, target and payload matching the callback it is used as, or the
 * casts throw ClassCastException.
 */
public final class CallbackAdapter
        implements StatusTracker.Callback,
        Listener.Callback,
        Observer.Callback, ListenerSet.Event,
        TrackSelection.Factory.Callback, Continuation,
        CompletableOnSubscribe, OnCompleteListener,
        ObservableOnSubscribe, GraphRequest.OooO0o_2 {

    public final int kind;
    public final Object target, payload;

    public CallbackAdapter(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 5:
                ((Presenter) listener).onReady();
                return;
            case 6: {
                Presenter.State state = (Presenter.State) target;
                Presenter presenter = (Presenter) listener;
                presenter.onStateReset();
                // The listener is always reset before it receives the new state.
                presenter.onStateChanged(state);
                return;
            }
            case 7:
                ((Presenter) listener).onIdle();
                return;
            case 8:
                ((Presenter) listener).onEnded();
                return;
            // Every kind other than 5 to 8 treats the payload as an Event.
            default: {
                Event event = (Event) payload;
                Presenter presenter = (Presenter) listener;
                presenter.onEvent(event);
                int code = event.code;
                presenter.onEventHandled();
                return;
            }
        }
    }

    @Override

    public final void onComplete(Task task) {
        FirebaseConfigFetcher fetcher = (FirebaseConfigFetcher) target;
        ResultCallback callback = (ResultCallback) payload;
        Intrinsics.checkNotNullParameter(fetcher, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$listener");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Boolean bObj = (java.lang.Boolean) task.getResult();
            // A null result counts the same as false.
            boolean notActivated = bObj == null || !bObj;
            String deviceValue = DeviceInfo.value;
            RemoteConfig firebaseRemoteConfig =
                    FirebaseApp.getInstance().get(RemoteConfigService.class).get();
            Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance()");
            String orFetch1 = firebaseRemoteConfig.getString("api_config_enabled_b1");
            boolean jsonCfgEnabled = false;
            try {
                // parseBoolean is true only for "true" in any case. Anything else, including null,
                // leaves the flag false, so nothing is fetched.
                boolean isEnabled = Boolean.parseBoolean(orFetch1);
                jsonCfgEnabled = isEnabled;
            } catch (Exception ignored) {
            }
            if (jsonCfgEnabled) {
                PaymentTokenResponseHandler parser = new PaymentTokenResponseHandler(11, firebaseRemoteConfig, "api_config_b1");
                ObservableCreate lazySingle = new ObservableCreate(parser);
                RemoteConfigParser configParser = new RemoteConfigParser(notActivated, fetcher);
                Oooo000_2 callbackDispatcher = new Oooo000_2(configParser, 6);
                ObservableMap onBefore = new ObservableMap(
                        lazySingle,
                        callbackDispatcher);
                // The fetch runs on the IO scheduler. Results are delivered on the scheduler from
                // AndroidSchedulers.getHeavy().
                Observable addAdParams = onBefore.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getHeavy());
                SuccessCallback jumpX = new SuccessCallback(callback);
                ActionDispatcher jumpToX = new ActionDispatcher(jumpX, 10);
                ErrorCallback lunchDebug = new ErrorCallback(callback);
                // Success and error both reach the same listener. Completion does nothing.
                addAdParams.subscribe(
                        jumpToX,
                        new ApiActionAdapter(lunchDebug, 8),
                        Functions.EMPTY_ACTION
                );
                return;
            } else {
                // When the flag is off, the listener gets an error instead of being left waiting.
                callback.onError(new IllegalStateException("api config disabled"));
                return;
            }

        } else {
            Exception exception = task.getException();
            if (exception == null) {
                exception = new IllegalStateException("task failed");
            }
            callback.onError(exception);
        }
    }

    @Override

    public final void subscribe(CompletableEmitter it) {
        ChatMessage chatMessage = (ChoiceMessage) target;
        String String = (String) payload;
        Intrinsics.checkNotNullParameter(chatMessage, "this$0");
        Intrinsics.checkNotNullParameter(String, "$answer");

        Message message = chatMessage.getMessage();
        Intrinsics.checkNotNull(message);

        // The answer is stored under "use_choice" before the emitter completes.
        message.setValueForKey(String, "use_choice");
        ((SubscriptionEmitter.Handle) it).complete();

    }

    @Override
    public final Object then(Task task) {
        OooO00o_2 responseConsumer = (OooO00o_2) target;
        Date date = (Date) payload;
        int[] iArr = OooO00o_2.ˎ;
        if (task.isSuccessful()) {
            OooO0O0_2 prefs = responseConsumer.ˉ;
            Date fetchTime = date;
            // The preference write runs while holding the lock on prefs.ʼ. It stores -1 together
            // with the fetch time in milliseconds.
            synchronized (prefs.ʼ) {
                prefs.ʻ
                        .edit()
                        .putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchTime.getTime())
                        .apply();
            }
        } else {
            // If a task fails with no exception, no state is changed. A ThrottledException goes to
            // ʾ and every other exception goes to ʽ.
            Exception mayNullEx = task.getException();
            if (mayNullEx != null) {
                if (mayNullEx instanceof ThrottledException) {
                    responseConsumer.ˉ.ʾ();
                } else {
                    responseConsumer.ˉ.ʽ();
                }
            }
        }

        // The same task is returned, so the next step in the chain sees the original result.
        return task;

    }

    @Override

    final public Object call() {
        int i = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 3:
                AvatarTarget avatarTarget = (AvatarTarget) target;
                LiveRoomPresenter incomingMessage = (LiveRoomPresenter) payload;
                return avatarTarget.delegate.resolve(incomingMessage);
            // Every kind other than 3 expects the payload to be a map from key to count.
            default:
                AvatarTarget avatarTarget3 = (AvatarTarget) target;
                Map<String, Integer> imagesUrlMap = (Map<String, Integer>) payload;
                // Each entry is recorded as a dropped payload with its count
                for (Map.Entry<String, Integer> entry : imagesUrlMap.entrySet()) {
                    // The count is unboxed and widened to long. A null value throws here.
                    long count = entry.getValue().intValue();
                    IntentChannel.DropReason reason = IntentChannel.DropReason.INVALID_PAYLOD;
                    String key = entry.getKey();
                    avatarTarget3.metrics.record(count, reason, key);
                }
                return null;
        }
    }


    @Override

    public final o000000O_2 buildTrackList(int t,
                                           EmojiMessageModel trackGroup,
                                           int[] iArr) {
        TrackSelection.Params params = (TrackSelection.Params) this.target;
        int[] iArr2 = (int[]) this.payload;
        o000000_2<Integer> mySkipKeyWord = TrackSelection.SUPPORTED_TRACK_TYPES;
        int t2 = iArr2[t];
        int t3 = params.viewportWidth;
        int t4 = Integer.MAX_VALUE;
        int viewportHeight;
        // Integer.MAX_VALUE means no viewport limit. In that case t4 stays at MAX_VALUE and every
        // track is marked within constraints.
        if (t3 != Integer.MAX_VALUE && (viewportHeight = params.viewportHeight) != Integer.MAX_VALUE) {
            for (int t5 = 0; t5 < trackGroup.count; t5++) {
                Format format = trackGroup.items[t5];
                // Formats with a width or height of zero or less are left out of the size search.
                if (format.width > 0 && format.height > 0) {
                    int maxWidth;
                    int maxHeight;
                    // Swap the viewport when the format's orientation differs from it
                    if (params.orientationMayChange
                            && (format.width > format.height) != (t3 > viewportHeight)) {
                        maxWidth = viewportHeight;
                        maxHeight = t3;
                    } else {
                        maxWidth = t3;
                        maxHeight = viewportHeight;
                    }
                    // Aspect ratios are compared by cross-multiplying instead of dividing. For a
                    // 1280x720 format in a 1920x1080 viewport, both products are 1382400, so the
                    // fit is 1920 by ceil(1382400/1280) = 1080.
                    int widthScaled = format.width * maxHeight;
                    int heightScaled = format.height * maxWidth;
                    Point maxVideoSizeInViewport;
                    if (widthScaled >= heightScaled) {
                        int utilField = o00000O0_2.ʻ;
                        // Rounds up so the fitted side is never smaller than the exact ratio.
                        maxVideoSizeInViewport = new Point(maxWidth,
                                (heightScaled + format.width - 1) / format.width);
                    } else {
                        int utilField = o00000O0_2.ʻ;
                        maxVideoSizeInViewport = new Point(
                                (widthScaled + format.height - 1) / format.height, maxHeight);
                    }
                    int t6 = format.width * format.height;
                    // This keeps the smallest pixel count among formats that reach at least 98% of
                    // the fitted size on both axes, e.g. a 1920x1080 fit accepts 1881x1058 or
                    // larger.
                    if (format.width >= ((int)
                            (((float) maxVideoSizeInViewport.x) * 0.98f))
                            && format.height
                            >= ((int) (((float) maxVideoSizeInViewport.y) * 0.98f))
                            && t6 < t4) {
                        t4 = t6;
                    }
                }
            }
        }
        o000oOoO_2.OooO0O0_2 empty = o000oOoO_2.ˎ;
        o000oOoO_2.OooO00o_2 builder = new o000oOoO_2.OooO00o_2<>();
        for (int t5 = 0; t5 < trackGroup.count; t5++) {
            Format format2 = trackGroup.items[t5];

            int t7;
            if (format2.width != -1 && format2.height != -1) {
                t7 = format2.width * format2.height;
            } else {
                t7 = -1;
            }
            // A format whose size is unknown (-1) is outside constraints whenever a limit exists.
            // If no format qualified, every format is within.
            boolean isWithinConstraints = t4 == Integer.MAX_VALUE || t7 != -1 && t7 <= t4;
            // One TrackInfo is added per format, in group order.
            builder.ʽ(new TrackSelection.TrackInfo
                    (t, trackGroup, t5, params, iArr[t5], t2,
                            isWithinConstraints));
        }
        return builder.ʿ();
    }


    @Override

    public final String reportStatus(StatusTracker.Request doRequest) {
        AtomicReference reqRef = (AtomicReference) target;
        String baseUrl = (String) payload;
        // The request is handed back through the shared reference. The result is the base URL with
        // "-status" appended, e.g. "x" gives "x-status".
        reqRef.set(doRequest);
        return baseUrl + "-status";
    }

    @Override
    public final void subscribe(ObservableEmitter it) {
        // The emitter emits true and then completes when a greeting should be sent. Otherwise it
        // only completes.
        GreetCache this$0 = (GreetCache) target;
        String targetJid = (String) payload;
        AppConfig instance = GreetCache.lazyInstance;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(targetJid, "$targetJid");
        boolean doSendText = false;
        try {
            QueryBuilder where =
                    DaoCore.daoSession.queryBuilder(co.weldania.core.dao.Thread.class);
            where.where(ThreadDao.Properties.EntityID.eq(targetJid));
            List<co.weldania.core.dao.Thread> list = where.build().list();
            // If no thread exists for the JID, a greeting is sent.
            if (list != null && !list.isEmpty()) {
                Object entity = list.get(0);
                Intrinsics.checkNotNull(entity);
                co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) entity;
                Long id = thread.getId();
                QueryBuilder queryBuilder = DaoCore.daoSession.queryBuilder(Message.class);
                // The thread id is compared as its decimal string form.
                queryBuilder.where(MessageDao.Properties.ThreadId.eq("" + id.longValue()));

                // Greet only when the thread has at most one message
                long list1 = queryBuilder.buildCount().count();
                if (list1 > 1) {
                    doSendText = false;
                } else {
                    doSendText = true;
                }
            } else {
                doSendText = true;
            }
        } catch (Exception e) {
            // Any failure while querying leaves doSendText false, so no greeting is emitted.
            StringUtils.logException(e);
        }

        if (doSendText) {
            ObservableEmitter observableCreateEmitter
                    = (ObservableEmitter) it;
            observableCreateEmitter.onNext(true);
            ((ObservableEmitter) it).onComplete();

        } else {
            StringUtils.logMessage("无需自动发送问候消息!已和该用户收发过消息");
            ObservableEmitter observableCreateEmitter = (ObservableEmitter) it;
            observableCreateEmitter.onComplete();

        }
    }
}
