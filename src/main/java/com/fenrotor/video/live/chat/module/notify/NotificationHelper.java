/*
 * Turns event-bus events and push data into Android system notifications, in-app popup events and
 * toasts. A lazily created singleton subscribes in its constructor to two filtered main-thread
 * streams: added messages in chat threads, and anchor-status or ranking notifications. handleEvent
 * routes an event by message type and event kind to onManagerMessage, onMessageAdded,
 * onAnchorStatus or onRanking. These build a string map (title, action, content, optional caller)
 * and hand it to showNotify, which picks a title or loads the caller's avatar before
 * postNotification builds and posts the notification. Notification ids come from the map, so one
 * caller's notifications replace each other and cancelNotifications can remove them.
 */
package com.fenrotor.video.live.chat.module.notify;

import app.account2.SessionManager;
import io.reactivex.ObservableEmitter;

import app.callbacks.DispatchingCallback;

import app.analytics.AnalyticsEvents;

import anchor.AnchorLoader;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import co.weldania.core.dao.Message;
import co.weldania.xmpp.XMPPManager;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.api.ApiErrorConsumer;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper;
import com.fenrotor.video.live.chat.module.fcm.MiNotifyActionReceiver;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.ResponseCallback;
import com.fenrotor.video.live.chat.utility.UIHelper;

import app.chat.message2.MentionMessage;
import app.chat.message2.PayInfoMessage;

import app.event.Event;
import app.event.EventType;
import app.event.EventTypeFilter;
import app.event.EventTypeFilter;
import app.event.ThreadTypeFilter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import live.AnchorState;
import live.AnchorStatus;
import live.RankingInfo;

import logging.ErrorLogger;

import app.chat.session.LoginUtils;

import app.chat.message.ChatMessage;

import io.reactivex.internal.operators.single.SingleFromCallable;

import io.reactivex.internal.operators.observable.ObservableCreate;

import app.config.ServiceConfig;

import org.jivesoftware.smack.AbstractXMPPConnection;

import EventData.EventParams;

import services.ServiceLocator;

import app.chat.bootstrap.ChatMessageUtils;
import session.SessionState;

import state.AppState;

import tasks.NotifyTask;

import app.toast.ToastHelper;

import types.ThreadKind;

public final class NotificationHelper {
    /**
     * Read without a lock in getInstance; volatile makes a fully constructed helper visible to
     * other threads once it is assigned.
     */
    public static volatile NotificationHelper instance;
    /**
     * Backed by one worker thread, so NotifyTask work queued from onMessageAdded runs off the main
     * thread, one task at a time, in submission order.
     */
    public static final Scheduler NOTIFY_SCHEDULER;
    /**
     * Set before an FCM-triggered stored-user login starts and reset by either login callback, so
     * a second call that arrives meanwhile returns instead of starting another login.
     */
    public final AtomicBoolean reconnecting = new AtomicBoolean(false);
    /**
     * Subscriptions of pending per-message notify tasks; onMessageAdded prunes disposed entries
     * before adding, and cancelNotifications disposes and clears all of them.
     */
    public final ArrayList<Disposable> disposables = new ArrayList<>();

    static {
        // The single worker thread serializes every task scheduled on NOTIFY_SCHEDULER.
        ExecutorService service = Executors.newSingleThreadExecutor();
        NOTIFY_SCHEDULER = Schedulers.from(service);
    }

    /**
     * Builds both subscriptions once, on first getInstance; the returned Disposables are not kept,
     * so the subscriptions stay active while the bus keeps emitting.
     */
    public NotificationHelper() {
        Observable<Event> messageSource = ServiceLocator.eventBus().sourceOnMain();
        EventTypeFilter messageAddedFilter = new EventTypeFilter(EventType.MessageAdded);
        ObservableFilter<Event> messageEvents = new ObservableFilter<>(messageSource, messageAddedFilter);
        // The thread filter is given the chat kind OR'd with the bit value 8 as one combined
        // value.
        int threadType = ThreadKind.CHAT | 8;
        ThreadTypeFilter threadTypeFilter = new ThreadTypeFilter(threadType);
        Observable<Event> threadMessages = new ObservableFilter<>(messageEvents, threadTypeFilter);
        threadMessages.subscribe(new FriendNotifyConsumer(this), new EmptyErrorConsumer(),
                Functions.EMPTY_ACTION);
        Observable<Event> notifySource = ServiceLocator.eventBus().sourceOnMain();
        // This second stream passes only anchor-status and ranking notifications, which carry no
        // chat message.
        EventType[] notifyTypes = {EventType.AnchorStatusNotify, EventType.RankingNotify};
        EventTypeFilter notifyFilter = new EventTypeFilter(notifyTypes);
        new ObservableFilter<>(notifySource, notifyFilter)
                .subscribe(new RequestResultConsumer(this), new IgnoredErrorConsumer(), Functions.EMPTY_ACTION);
    }

    /**
     * Holds the helper's lock for the whole dispatch, so events are handled one at a time. Type 18
     * messages go to onManagerMessage whatever the event type. Added type 400 messages handle
     * friend request and accept actions. Type 46 messages are dropped. Everything else, including
     * events with no message, passes the call gate and is dispatched by event type. During an
     * active call, anchor and ranking events have a null message, so the gate returns for them.
     */
    public static void handleEvent(NotificationHelper helper, Event event) {
        synchronized (helper) {
            if (event != null) {
                Message message = event.message;
                if (message != null && message.getType().intValue() == 18) {
                    helper.onManagerMessage(event);
                } else {
                    EventType type = event.type;
                    EventType messageAdded = EventType.MessageAdded;
                    if (type == messageAdded && event.message.getType().intValue() == 400) {
                        event.message.getPeerJid();
                        event.message.getTextAction();
                        // Friend notifications are shown only when no call is active or
                        // notifications are allowed.
                        if (SessionState.getInstance().activeCall == null || SessionState.getInstance().allowNotify) {
                            String source = (String) event.message.valueForKey("source");
                            String textAction = event.message.getTextAction();
                            // A friend request needs a non-empty source other than "auto" or
                            // "video"; for example, source "auto" produces nothing.
                            if (TextUtils.equals(textAction, "FriendRequest") && !TextUtils.isEmpty(source)
                                    && !TextUtils.equals(source, "auto") && !TextUtils.equals(source, "video")) {
                                String peerJid = event.message.getPeerJid();
                                // Fetches the peer's user data asynchronously; the notifier
                                // receives the result together with the peer jid.
                                ApiHelper.requestUser(null, peerJid, new FriendRequestNotifier(helper, peerJid));
                            } else if (TextUtils.equals(textAction, "acceptFriend")) {
                                String peerJid = event.message.getPeerJid();
                                ApiHelper.requestUser(null, peerJid, new FriendNotificationCallback(helper, peerJid));
                            }
                        }
                    } else if (event.message == null || event.message.getType().intValue() != 46) {
                        // during a call only type 12 messages pass
                        if (SessionState.getInstance().activeCall != null) {
                            Message current = event.message;
                            if (current == null || current.getType().intValue() != 12) {
                                return;
                            }
                        }
                        EventType eventType = event.type;
                        // Added messages of type 400 never reach here, because the branch above
                        // takes them all.
                        if (eventType == messageAdded) {
                            helper.onMessageAdded(event);
                        } else if (eventType == EventType.AnchorStatusNotify) {
                            helper.onAnchorStatus(event.anchorStatus);
                        } else if (eventType == EventType.RankingNotify) {
                            helper.onRanking(event);
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces any existing flags with auto-cancel alone, then sets the ticker, vibrate and sound
     * defaults and maximum priority, the same values postNotification gives non-silent
     * notifications.
     */
    public static void applyAlertDefaults(NotificationHelper helper, Notification notification) {
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.tickerText = YooApp.instance.getString(R.string.app_name);
        notification.defaults = notification.defaults | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND;
        notification.priority = Notification.PRIORITY_MAX;
    }

    /**
     * Failures, including a missing service, are printed or ignored rather than thrown.
     */
    public static void cancelAll() {
        try {
            NotificationManager manager = getNotificationManager();
            if (manager == null) {
                return;
            }
            manager.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The content goes under "notify_context", the key postNotification reads as the notification
     * text.
     */
    public static HashMap buildNotifyMap(String title, String action, String content) {
        HashMap map = new HashMap<>();
        map.put("notify_action", action);
        map.put("notify_title", title);
        map.put("notify_context", content);
        return map;
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from each building a helper.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) YooApp.instance.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * With random set, each call gets a fresh id, so no notification replaces another. Otherwise
     * the caller's id wins, then the action's hash, then 1002; the continue action then overrides
     * both. For example, caller "abc" with action VIDEO_CHAT_CONTINUE yields that action name's
     * hash, not the caller's id.
     */
    public static int getNotifyId(Map map, boolean random) {
        if (random) {
            return new Random().nextInt(Integer.MAX_VALUE);
        }
        int id = map.containsKey("notify_caller") ? getCallerNotifyId((String) map.get("notify_caller"))
                : map.containsKey("notify_action") ? ((String) map.get("notify_action")).hashCode() : 1002;
        if (map.containsKey("notify_action")) {
            CharSequence action = (CharSequence) map.get("notify_action");
            NotifyAction continueAction = NotifyAction.VIDEO_CHAT_CONTINUE;
            if (TextUtils.equals(action, continueAction.toString())) {
                id = continueAction.toString().hashCode();
            }
        }
        return id;
    }

    /**
     * cancelNotifications uses this same mapping, so it finds ids posted for a caller. Math.abs
     * leaves Integer.MIN_VALUE unchanged, so that one hash gives a negative id.
     */
    public static int getCallerNotifyId(String caller) {
        return TextUtils.isEmpty(caller) ? 1002 : Math.abs(caller.hashCode());
    }

    /**
     * Below Android 8 this does nothing. Both channels show the app name; postNotification always
     * posts to the first, default-importance channel.
     */
    public static void createChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.fenrotor.video.live.chat",
                    YooApp.instance.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            getNotificationManager().createNotificationChannel(channel);
            NotificationChannel payChannel = new NotificationChannel("com.fenrotor.video.live.chat_pay",
                    YooApp.instance.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            getNotificationManager().createNotificationChannel(payChannel);
        }
    }

    /**
     * Copies every entry as a string extra; a null value is stored as a null extra.
     */
    public static Bundle toBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (String key : map.keySet()) {
            bundle.putString(key, map.get(key));
        }
        return bundle;
    }

    /**
     * Returns false only when no NotificationManager is available; a RuntimeException thrown by
     * notify is printed and still returns true.
     */
    public static boolean postNotification(Map map, Bitmap bitmap, boolean silent) {
        // Uptime truncated to int serves only as a request code that differs between calls; the
        // delete intent uses the next value, so replacing one PendingIntent with
        // FLAG_CANCEL_CURRENT does not cancel the other.
        int requestCode = (int) SystemClock.uptimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        boolean posted = true;
        PendingIntent clickIntent;
        PendingIntent deleteIntent;
        // from Android 12 the click and delete actions go to an activity instead of a receiver
        if (sdkInt < Build.VERSION_CODES.S) {
            Intent intent = new Intent(YooApp.instance.getApplicationContext(), MiNotifyActionReceiver.class);
            intent.setAction("com.fenrotor.video.live.chat.action.notify_click");
            // Only the click intent carries the map as extras; the delete intent holds just its
            // action.
            intent.putExtras(toBundle(map));
            clickIntent = PendingIntent.getBroadcast(YooApp.instance.getApplicationContext(), requestCode, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            Intent deleteAction = new Intent(YooApp.instance.getApplicationContext(), MiNotifyActionReceiver.class);
            deleteAction.setAction("com.fenrotor.video.live.chat.action.notify_delete");
            deleteIntent = PendingIntent.getBroadcast(YooApp.instance.getApplicationContext(), requestCode + 1,
                    deleteAction, PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            Intent intent = new Intent(YooApp.instance.getApplicationContext(), NotifyTransActivity.class);
            intent.setAction("com.fenrotor.video.live.chat.action.notify_click");
            intent.putExtras(toBundle(map));
            // From Android 12 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE on
            // this branch only.
            clickIntent = PendingIntent.getActivity(YooApp.instance.getApplicationContext(), requestCode, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intent deleteAction = new Intent(YooApp.instance.getApplicationContext(), NotifyTransActivity.class);
            deleteAction.setAction("com.fenrotor.video.live.chat.action.notify_delete");
            deleteIntent = PendingIntent.getActivity(YooApp.instance.getApplicationContext(), requestCode + 1,
                    deleteAction, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(YooApp.instance.getApplicationContext(),
                "com.fenrotor.video.live.chat");
        builder.setContentTitle((CharSequence) map.get("notify_title"));
        builder.setContentText((CharSequence) map.get("notify_context"));
        builder.setContentIntent(clickIntent);
        builder.setDeleteIntent(deleteIntent);
        builder.setWhen(System.currentTimeMillis());
        // Re-posting under an existing id updates the notification without sounding it again.
        builder.setOnlyAlertOnce(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setSmallIcon(R.drawable.ic_small_notify);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        } else {
            builder.setLargeIcon(BitmapFactory.decodeResource(YooApp.instance.getResources(), R.mipmap.ic_launcher));
        }
        Notification notification = builder.build();
        // Overwrites whatever flags the builder set, leaving only auto-cancel.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // Priority and defaults take effect below Android 8; from there the channel's importance
        // governs alerting.
        if (silent) {
            notification.sound = null;
            notification.vibrate = null;
            notification.defaults = notification.defaults & ~Notification.DEFAULT_SOUND & ~Notification.DEFAULT_VIBRATE;
            notification.priority = Notification.PRIORITY_LOW;
        } else {
            notification.tickerText = YooApp.instance.getString(R.string.app_name);
            notification.defaults = notification.defaults | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND;
            notification.priority = Notification.PRIORITY_MAX;
        }
        NotificationManager manager = getNotificationManager();
        if (manager != null) {
            try {
                // The silent flag doubles as getNotifyId's random flag, so silent notifications
                // never replace a caller's earlier one.
                manager.notify(getNotifyId(map, silent), notification);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else {
            posted = false;
        }
        return posted;
    }

    /**
     * With no callers nothing happens, not even disposal. Otherwise it cancels each caller's
     * notification and disposes every pending notify task, including those for other callers. If
     * the manager is missing, it returns before disposing.
     */
    public final void cancelNotifications(String... callers) {
        if (callers.length > 0) {
            NotificationManager manager = getNotificationManager();
            if (manager == null) {
                return;
            }
            for (String caller : callers) {
                manager.cancel(getCallerNotifyId(caller));
            }
            ArrayList<Disposable> list = disposables;
            for (Disposable disposable : list) {
                disposable.dispose();
            }
            list.clear();
        }
    }

    /**
     * Stores the push's notify_sid on the app, logs the push data with the XMPP connection state,
     * then reconnects an existing connection or, when there is none, starts one stored-user login.
     * Any exception is printed and swallowed.
     */
    public final void handleFcmCall(Map<String, String> data) {
        try {
            YooApp.notifySid = data.get("notify_sid");
            AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
            // Checked in order: no connection, authenticated, connected, otherwise connecting.
            String status = connection == null ? "connection_is_null"
                    : connection.isAuthenticated() ? "connection_authenticated"
                    : connection.isConnected() ? "connection_connected" : "connection_connecting";
            EventParams params = AnalyticsEvents.newParams();
            if (!data.isEmpty()) {
                params.putAll(data);
            }
            params.put("connect_status", status);
            AnalyticsEvents.logEvent("event_auto_handle_fcm_notify_call", params);
            if (connection != null) {
                session.SessionManager.core().reconnect();
            } else {
                // getAndSet returns the previous value, so true means a login is already running.
                if (reconnecting.getAndSet(true)) {
                    return;
                }
                LoginUtils.loginWithStoredUser(new NotifyHelper.NotifyCallback() {
                    @Override
                    public final void onFail(String error) {
                        NotificationHelper.this.reconnecting.set(false);
                        AnalyticsEvents.logFcmCallAutoLoginResult(data, "Failure", error);
                    }

                    @Override
                    public final void onSuccess(Void result) {
                        NotificationHelper.this.reconnecting.set(false);
                        AnalyticsEvents.logFcmCallAutoLoginResult(data, "Success", null);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false only for an empty map. Otherwise it returns true before any avatar has loaded,
     * and the result of postNotification is ignored. It writes the title into the caller's map. A
     * missing caller becomes "", which takes the avatar branch.
     */
    public final boolean showNotify(Map<String, String> map, boolean silent) {
        if (map.isEmpty()) {
            return false;
        }
        String caller;
        if (map.containsKey("notify_caller")) {
            caller = map.get("notify_caller");
        } else {
            caller = "";
        }
        // Help-service messages get the official title and the launcher icon, with no avatar
        // lookup.
        if (TextUtils.equals(caller, ServiceConfig.instance.getHelpService())) {
            Context context = YooApp.instance;
            map.put("notify_title",
                    context.getString(R.string.official, context.getResources().getString(R.string.app_name)));
            postNotification(map, null, silent);
            return true;
        }
        if (TextUtils.equals(caller, SessionManager.Companion.getInstance().getManagerJid())) {
            map.put("notify_title", YooApp.instance.getString(R.string.mine_my_manager));
            postNotification(map, null, silent);
        } else {
            // Loads a 48dp circular avatar with the launcher icon as placeholder; if the result is
            // null, postNotification falls back to the launcher icon.
            UIHelper.loadCircleAvatarFromJid(caller, DeviceInfo.dpToPx(YooApp.instance, 48),
                    R.mipmap.ic_launcher, new ResponseCallback() {
                @Override
                public final void onResult(Object result) {
                    Bitmap bitmap = (Bitmap) result;
                    postNotification(map, bitmap, silent);
                }
            });
        }
        return true;
    }

    @SuppressLint("CheckResult")
    public final void onAnchorStatus(AnchorStatus status) {
        if (status == null) {
            return;
        }
        if (status.state != AnchorState.online) {
            return;
        }
        if (TextUtils.isEmpty(status.jid)) {
            return;
        }
        String jid = status.jid;
        AnchorLoader loader = new AnchorLoader(jid);
        Single single = new SingleFromCallable<>(loader).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DispatchingCallback onLoaded = new DispatchingCallback(this, 14);
        ApiErrorConsumer onError = new ApiErrorConsumer(null, 14);
        single.subscribe(new ConsumerSingleObserver<>(onLoaded, onError));
    }

    /**
     * Reached for type 18 messages. Skips events without a thread, message or sender, and messages
     * sent by the user, and does nothing while a call is active.
     */
    public final void onManagerMessage(Event event) {
        if (event.thread == null) {
            return;
        }
        Message message = event.message;
        if (message == null) {
            return;
        }
        if (message.getSender() == null) {
            return;
        }
        if (event.message.getSender().isMe()) {
            return;
        }
        co.weldania.core.dao.Thread thread = event.thread;
        // Relies on createChatItem returning a MentionMessage for the message types routed here.
        MentionMessage content = (MentionMessage) ChatMessageUtils.createChatItem(event.message);
        if (SessionState.getInstance().activeCall == null) {
            // For content "a5", a mention-all message while HomeActivity is in front raises the
            // popup even when notifications are not allowed. Other content also needs allowNotify.
            // In every other case control falls through to a system notification.
            if (TextUtils.equals(content.content, "a5")) {
                if (content.mentionAll && TextUtils.equals(UIHelper.getForegroundActivity(), HomeActivity.class.getName())) {
                    Message contentMessage = content.getMessage();
                    Event popEvent = new Event(EventType.PopManagerMessageDialog);
                    popEvent.message = contentMessage;
                    popEvent.thread = thread;
                    ServiceLocator.eventBus().source().onNext(popEvent);
                    return;
                }
            } else if (content.mentionAll && TextUtils.equals(UIHelper.getForegroundActivity(), HomeActivity.class.getName())
                    && SessionState.getInstance().allowNotify) {
                Message contentMessage = content.getMessage();
                Event popEvent = new Event(EventType.PopManagerMessageDialog);
                popEvent.message = contentMessage;
                popEvent.thread = thread;
                ServiceLocator.eventBus().source().onNext(popEvent);
                return;
            }
            // The notification is skipped when the preview text is empty or the thread has no
            // profile; the profile's jid becomes the caller, so the avatar and notification id
            // follow that contact.
            String text = ChatMessageUtils.getPreviewText(content);
            if (!TextUtils.isEmpty(text)) {
                UserProfile profile = AppState.getProfile(thread);
                if (profile != null) {
                    String jId = profile.getJId();
                    HashMap map = buildNotifyMap(profile.getName(), NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString(), text);
                    map.put("notify_caller", jId);
                    showNotify(map, false);
                }
            }
        }
    }

    /**
     * Filters added messages, then does one of three things: a payment report and toast, a popup
     * event, or a queued system notification. With notifications disallowed, only the manager's
     * thread goes on.
     */
    public final void onMessageAdded(Event event) {
        boolean allowNotify = SessionState.getInstance().allowNotify;
        if (!allowNotify) {
            // otherwise only messages in the manager's thread go on
            boolean fromManager;
            co.weldania.core.dao.Thread thread = event.thread;
            if (thread != null) {
                UserProfile profile = AppState.getProfile(thread);
                if (profile != null) {
                    String jId = profile.getJId();
                    fromManager = TextUtils.equals(jId, SessionManager.Companion.getInstance().getManagerJid());
                } else {
                    fromManager = false;
                }
            } else {
                fromManager = false;
            }
            if (!fromManager) {
                return;
            }
        }
        if (event.thread == null) {
            return;
        }
        Message message = event.message;
        if (message == null) {
            return;
        }
        // Types 10, 11 and 12 never notify. Since handleEvent lets only type 12 through during a
        // call, added messages produce nothing while a call is active.
        if (message.getType().intValue() == 10 || message.getType().intValue() == 11
                || message.getType().intValue() == 12) {
            return;
        }
        if (event.message.getSender() == null) {
            return;
        }
        if (event.message.getSender().isMe()) {
            return;
        }
        co.weldania.core.dao.Thread thread = event.thread;
        ChatMessage content = ChatMessageUtils.createChatItem(event.message);
        // Payment confirmations are reported and shown as a toast, never as a system notification.
        if (content instanceof PayInfoMessage) {
            PaymentBroadcastHelper.Companion.getInstance().reportPayConfirmMessage(content);
            String text = ChatMessageUtils.getPreviewText(content);
            if (!TextUtils.isEmpty(text)) {
                YooApp app = YooApp.instance;
                ToastHelper.makeIconToast(R.drawable.ic_toast_topup, app,
                        app.getResources().getString(R.string.payment_successful), text).show();
            }
        } else {
            String foregroundActivity = UIHelper.getForegroundActivity();
            // A mention-all message while HomeActivity is in front raises the manager popup
            // instead of a notification.
            if (content instanceof MentionMessage && ((MentionMessage) content).mentionAll
                    && TextUtils.equals(foregroundActivity, HomeActivity.class.getName())) {
                Event popEvent = new Event(EventType.PopManagerMessageDialog);
                popEvent.message = content.getMessage();
                popEvent.thread = thread;
                ServiceLocator.eventBus().source().onNext(popEvent);
            } else {
                String text = ChatMessageUtils.getPreviewText(content);
                if (!TextUtils.isEmpty(text)) {
                    UserProfile profile = AppState.getProfile(thread);
                    if (profile != null) {
                        String action = NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString();
                        // Iterates backwards so removing an entry does not shift the indices still
                        // to be checked.
                        ArrayList<Disposable> list = disposables;
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (list.get(i).isDisposed()) {
                                list.remove(i);
                            }
                        }
                        // The task runs on the single notify thread and its result arrives on the
                        // main thread. The consumer gets the profile, the message and the preview
                        // text. Keeping the subscription lets cancelNotifications dispose it while
                        // it is pending.
                        NotifyTask task = new NotifyTask(13, action, content);
                        list.add(new ObservableCreate(task).subscribeOn(NOTIFY_SCHEDULER).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MessageNotifyConsumer(this, profile, content, text), new ErrorLogger(9),
                                        Functions.EMPTY_ACTION));
                    }
                }
            }
        }
    }

    /**
     * Only charming and giver rankings notify; other kinds and a null ranking do nothing.
     */
    public final void onRanking(Event event) {
        RankingInfo ranking = event.ranking;
        if (ranking != null) {
            RankingInfo.Kind kind = ranking.kind;
            RankingInfo.Kind charming = RankingInfo.Kind.charming;
            if (kind == charming) {
                int period = ranking.period;
                // Only period 2 selects tab 1; period 1, 3 or any other value gives 0. The index
                // travels as a string under "third_tab_index".
                int tabIndex = period == 1 || period != 2 ? 0 : 1;
                HashMap map = buildNotifyMap(YooApp.instance.getResources().getString(R.string.notify_congratulations),
                        NotifyAction.XMPP_ACTION_CHARMING.toString(),
                        YooApp.instance.getResources().getString(R.string.notify_congratulations_charming_content));
                map.put("third_tab_index", String.valueOf(tabIndex));
                showNotify(map, false);
            } else if (kind == RankingInfo.Kind.giver) {
                int period = ranking.period;
                // Same period-to-tab mapping as the charming branch: 2 gives 1, anything else
                // gives 0.
                int tabIndex = period == 1 || period != 2 ? 0 : 1;
                HashMap map = buildNotifyMap(YooApp.instance.getResources().getString(R.string.notify_congratulations),
                        NotifyAction.XMPP_ACTION_TOP_GIVER.toString(),
                        YooApp.instance.getResources().getString(R.string.notify_congratulations_giver_content));
                map.put("third_tab_index", String.valueOf(tabIndex));
                showNotify(map, false);
            }
        }
    }
}
