/*
 * Wires the app's event streams. Constructing this object creates the foreground tracker if it is
 * missing, registers the call-reject receiver, and subscribes four filter chains to SessionManager
 * events. Call messages pass source, MessageAdded, thread-type and thread checks, are mapped, and
 * go to the shared CallEventDispatcher. Other messages pass a longer chain to MessageEventHandler,
 * a third chain feeds SensitiveWordConsumer, and a fourth sends DiscardMessage events to
 * DiscardMessageHandler. It also registers itself as the dispatcher's interceptor. The lazy
 * getInstance builds it once, but each direct construction subscribes again.
 */
package com.fenrotor.video.live.chat.module.home

import android.content.IntentFilter
import androidx.camera.core.impl.MessageClassLinker
import com.facebook.BinderIndexLinker
import com.facebook.ChatItemLinker
import com.fenrotor.video.live.chat.YooApp
import logging.ErrorLogger
import com.fenrotor.video.live.chat.module.api.ApiTaskHandler
import com.fenrotor.video.live.chat.module.notify.SensitiveWordConsumer
import app.event.Event
import app.event.EventType
import app.event.ActionConsumer
import app.event.ThreadTypeFilter
import app.startup.CallEventMapper
import app.startup.CallSourceCheck
import app.startup.CallThreadCheck
import app.startup.MessageErrorHandler
import app.startup.MessageEventHandler
import app.startup.MessageFinalCheck
import app.startup.MessageFollowUpCheck
import app.startup.MessageSourceCheck
import app.startup.MessageThreadCheck
import app.startup.StartupFunctionAdapter
import app.tracker.AppForegroundTracker
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.handler.CallPhase
import filters.MessageFilter
import handlers.DiscardMessageHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import session.SessionManager
import app.util.ReactUtils
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class HomeBootstrap(app: YooApp) : CallEventDispatcher.CallInterceptor {

    init {
        // The null check under the tracker's LOCK means only one tracker is created, even if
        // several threads reach this at once.
        synchronized(AppForegroundTracker.LOCK) {
            if (AppForegroundTracker.sInstance == null) {
                AppForegroundTracker.sInstance = AppForegroundTracker(app)
            }
        }

        // 注册通话拒绝广播
        val rejectCallMonitor = RejectCallMonitor.lazyInstance.value
        val filter = IntentFilter("com.fenrotor.video.live.chat.ACTION_CALL_REJECT")
        LocalBroadcastManager.getInstance(YooApp.getInstance())
            .registerReceiver(rejectCallMonitor.callRejectReceiver, filter)

        // 新消息事件经过滤后交给 CallEventDispatcher 处理
        val dispatcher = CallEventDispatcher.CallDispatcherHelper.getInstance()
        val disposables = dispatcher.mDisposables
        // Sets the 8 bit on the shared thread-type mask. All three message chains filter with this
        // same value.
        val threadType = ReactUtils.threadType or 8
        // Each filter wraps the previous one, so checks run innermost first: source check,
        // MessageAdded, thread type, then CallThreadCheck. An event that fails any step is
        // dropped.
        val callSource = ObservableFilter(
            SessionManager.events().sourceOnMain(),
            StartupFunctionAdapter(CallSourceCheck, 0)
        )
        val callAdded = ObservableFilter(callSource, ActionConsumer(EventType.MessageAdded))
        val callThread = ObservableFilter(callAdded, ThreadTypeFilter(threadType))
        val callChecked = ObservableFilter(callThread, StartupFunctionAdapter(CallThreadCheck, 0))
        // This subscription is kept in the dispatcher's list, and its errors go to
        // ApiTaskHandler(8).
        disposables.add(
            ObservableMap(callChecked, Function<Event, Event>(CallEventMapper))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(dispatcher, ApiTaskHandler(8), Functions.EMPTY_ACTION)
        )

        // A second chain on the same main-thread source, with its own checks plus follow-up and
        // final checks before MessageEventHandler.
        val messageSource = ObservableFilter(
            SessionManager.events().sourceOnMain(),
            StartupFunctionAdapter(MessageSourceCheck, 0)
        )
        val messageAdded = ObservableFilter(messageSource, ActionConsumer(EventType.MessageAdded))
        val messageThread = ObservableFilter(messageAdded, ThreadTypeFilter(threadType))
        val messageThreadChecked =
            ObservableFilter(messageThread, StartupFunctionAdapter(MessageThreadCheck, 0))
        val messageFollowUp =
            ObservableFilter(messageThreadChecked, StartupFunctionAdapter(MessageFollowUpCheck, 0))
        disposables.add(
            ObservableFilter(messageFollowUp, StartupFunctionAdapter(MessageFinalCheck, 0))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<Event>(MessageEventHandler),
                    Consumer<Throwable>(MessageErrorHandler),
                    Functions.EMPTY_ACTION
                )
        )

        // From here on, each event the dispatcher accepts calls shouldIntercept on this object
        // before its task runs.
        CallEventDispatcher.CallDispatcherHelper.getInstance()
            .addInterceptor(this)

        // 新消息交给 SensitiveWordConsumer 处理
        val sensitiveWordConsumer = SensitiveWordConsumer.getInstance()
        // Unlike the first two chains, these read source() rather than sourceOnMain().
        val eventSource = SessionManager.events().source()
        val sourceChecked = ObservableFilter(eventSource, MessageClassLinker(21))
        val addedEvents = ObservableFilter(sourceChecked, ActionConsumer(EventType.MessageAdded))
        val threadEvents = ObservableFilter(addedEvents, ThreadTypeFilter(threadType))
        val filteredEvents = ObservableFilter(threadEvents, MessageFilter())
        // With two subscribeOn calls, RxJava uses the one nearest the source, here io, for the
        // subscription.
        ObservableFilter(filteredEvents, ChatItemLinker(28))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(sensitiveWordConsumer, ApiTaskHandler(15), Functions.EMPTY_ACTION)

        // 处理 DiscardMessage 事件
        val discardSource = SessionManager.events().source()
        // Has the same shape for DiscardMessage events, ending in DiscardMessageHandler, with
        // ErrorLogger handling errors.
        val discardChecked = ObservableFilter(discardSource, BinderIndexLinker(29))
        val discardEvents = ObservableFilter(discardChecked, ActionConsumer(EventType.DiscardMessage))
        ObservableFilter(discardEvents, MessageClassLinker(22))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(DiscardMessageHandler(8), ErrorLogger(6), Functions.EMPTY_ACTION)
    }

    /**
     * Returns true only when an app state exists and its value is anything other than
     * CallPhase.NORMAL. A null state means no interception.
     */
    override fun shouldIntercept(): Boolean {
        val appState = YooApp.getInstance().appState
        return appState != null && appState.value != CallPhase.NORMAL
    }

    companion object {
        /**
         * The Kotlin lazy is synchronized by default, so this accessor runs the init wiring once.
         */
        val getInstance: HomeBootstrap by lazy { HomeBootstrap(YooApp.getInstance()) }
    }

}
