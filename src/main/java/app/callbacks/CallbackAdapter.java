/*
 * Implements three unrelated callback interfaces in one class, and the method that gets called
 * decides the behaviour. Each method casts the shared target and payload to its own types.
 * Completion of a Firebase Remote Config task checks a flag and then either reports an error or
 * runs a parse pipeline whose outcome reaches a ResultCallback. The Completable subscription
 * stores a chosen answer on a chat message. The Observable subscription counts stored messages to
 * decide whether a greeting should be sent.
 */
package app.callbacks;

import app.chat.dispatch.ActionDispatcher;
import app.chain.ResultCallback;
import app.chat.message.ChatMessage;
import app.dispatch.PaymentTokenResponseHandler;
import app.remoteconfig.fetch.ErrorCallback;
import app.remoteconfig.fetch.FirebaseConfigFetcher;
import app.remoteconfig.fetch.RemoteConfigParser;
import app.remoteconfig.fetch.SuccessCallback;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;
import org.greenrobot.greendao.query.QueryBuilder;
import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import app.startup.GreetCache;


import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.ThreadDao;

import com.facebook.login.KotlinFunctionAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.StringUtils;

import java.util.List;
import java.util.Map;

public final class CallbackAdapter
        implements CompletableOnSubscribe, OnCompleteListener,
        ObservableOnSubscribe {

    public final int kind;
    /**
     * Both fields are untyped, so a mismatch between these objects and the callback that runs
     * fails with ClassCastException at callback time, not in the constructor.
     */
    public final Object target, payload;

    public CallbackAdapter(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override

    public final void onComplete(Task task) {
        // On this path target must be a FirebaseConfigFetcher and payload the ResultCallback that
        // receives the outcome.
        FirebaseConfigFetcher fetcher = (FirebaseConfigFetcher) target;
        ResultCallback callback = (ResultCallback) payload;
        Intrinsics.checkNotNullParameter(fetcher, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$listener");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Boolean bObj = (java.lang.Boolean) task.getResult();
            // A null or false task result both count as not activated, for example a null result
            // gives true, and the flag goes to RemoteConfigParser.
            boolean notActivated = bObj == null || !bObj;
            String deviceValue = DeviceInfo.signatureMd5;
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance()");
            String orFetch1 = firebaseRemoteConfig.getString("api_config_enabled_b1");
            boolean jsonCfgEnabled = false;
            try {
                // Boolean.parseBoolean yields true only for the text "true" in any case, so an
                // absent or empty value leaves the pipeline disabled and ends at the error below.
                boolean isEnabled = Boolean.parseBoolean(orFetch1);
                jsonCfgEnabled = isEnabled;
            } catch (Exception ignored) {
            }
            if (jsonCfgEnabled) {
                // The handler built from the config instance and the "api_config_b1" key is the
                // ObservableCreate source, and the parser wrapped in the adapter maps whatever it
                // emits.
                PaymentTokenResponseHandler parser = new PaymentTokenResponseHandler(11, firebaseRemoteConfig, "api_config_b1");
                ObservableCreate lazySingle = new ObservableCreate(parser);
                RemoteConfigParser configParser = new RemoteConfigParser(notActivated, fetcher);
                KotlinFunctionAdapter callbackDispatcher = new KotlinFunctionAdapter(configParser, 6);
                ObservableMap onBefore = new ObservableMap(
                        lazySingle,
                        callbackDispatcher);
                // The fetch runs on the IO scheduler. Results are delivered on the main thread.
                Observable addAdParams = onBefore.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                SuccessCallback jumpX = new SuccessCallback(callback);
                ActionDispatcher jumpToX = new ActionDispatcher(jumpX, 10);
                ErrorCallback lunchDebug = new ErrorCallback(callback);
                // Both the success and error consumers wrap the same listener, so one listener
                // hears either the parsed result or the failure, and completion does nothing.
                addAdParams.subscribe(
                        jumpToX,
                        new ApiActionAdapter(lunchDebug, 8),
                        Functions.EMPTY_ACTION
                );
                return;
            } else {
                // With the flag off no fetch or parse is started, and only the listener is told.
                callback.onError(new IllegalStateException("api config disabled"));
                return;
            }

        } else {
            Exception exception = task.getException();
            // The fallback keeps onError from receiving null when the task failed without an
            // exception.
            if (exception == null) {
                exception = new IllegalStateException("task failed");
            }
            callback.onError(exception);
        }
    }

    @Override

    public final void subscribe(CompletableEmitter it) {
        ChatMessage chatMessage = (ChatMessage) target;
        // On this path target is the ChatMessage and payload is the answer text.
        String String = (String) payload;
        Intrinsics.checkNotNullParameter(chatMessage, "this$0");
        Intrinsics.checkNotNullParameter(String, "$answer");

        Message message = chatMessage.getMessage();
        // A missing Message throws here, and RxJava's create operator turns an exception thrown in
        // subscribe into an error on the emitter.
        Intrinsics.checkNotNull(message);

        // Stores the answer on the message under the "use_choice" key, and completion is signalled
        // only after that.
        message.setValueForKey(String, "use_choice");
        it.onComplete();

    }

    @Override
    public final void subscribe(ObservableEmitter it) {
        GreetCache greetCache = (GreetCache) target;
        String targetJid = (String) payload;
        kotlin.Lazy instance = GreetCache.lazyInstance;

        Intrinsics.checkNotNullParameter(greetCache, "this$0");
        Intrinsics.checkNotNullParameter(targetJid, "$targetJid");
        // Starting at false means a failed query is logged and treated as no greeting.
        boolean doSendText = false;
        try {
            QueryBuilder where =
                    DaoCore.daoSession.queryBuilder(co.weldania.core.dao.Thread.class);
            where.where(ThreadDao.Properties.EntityID.eq(targetJid));
            List<co.weldania.core.dao.Thread> list = where.build().list();
            // No thread stored for this entity ID means no conversation yet, so the greeting is
            // allowed.
            if (list != null && !list.isEmpty()) {
                Object entity = list.get(0);
                Intrinsics.checkNotNull(entity);
                co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) entity;
                Long id = thread.getId();
                QueryBuilder queryBuilder = DaoCore.daoSession.queryBuilder(Message.class);
                // The thread id is compared as a decimal string, so id 42 is matched as "42".
                queryBuilder.where(MessageDao.Properties.ThreadId.eq("" + id.longValue()));

                // Greet only when the thread has at most one message
                long list1 = queryBuilder.buildCount().count();
                // A count of 0 or 1 allows the greeting, while a count of 2 or more blocks it.
                if (list1 > 1) {
                    doSendText = false;
                } else {
                    doSendText = true;
                }
            } else {
                doSendText = true;
            }
        } catch (Exception e) {
            StringUtils.logException(e);
        }

        // Exactly one true item is emitted before completion, so the greeting path runs once per
        // subscription.
        if (doSendText) {
            ObservableEmitter observableCreateEmitter
                    = it;
            observableCreateEmitter.onNext(true);
            it.onComplete();

        } else {
            StringUtils.logMessage("无需自动发送问候消息!已和该用户收发过消息");
            ObservableEmitter observableCreateEmitter = it;
            // Completing without any item gives subscribers an empty stream instead of false.
            observableCreateEmitter.onComplete();

        }
    }
}
