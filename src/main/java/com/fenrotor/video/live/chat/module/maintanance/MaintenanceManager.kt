package com.fenrotor.video.live.chat.module.maintanance

import adapters.PredicateDispatcher
import android.annotation.SuppressLint
import io.reactivex.schedulers.Schedulers
import bus.EventCenter
import app.callbacks.EventForwarder
import com.facebook.login.Oooo000_2
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter
import com.fenrotor.video.live.chat.module.api.ApiProvider
import constants.EventFlags
import app.error.ErrorLogConsumer
import events.EventFlagsFilter
import app.event.EventType
import events.EventTypeFilter
import io.reactivex.internal.functions.Functions
import java.util.concurrent.atomic.AtomicBoolean
import lambdas.EventContentFilter
import lambdas.EventKindFilter
import app.filter.ResetMaintenanceFlag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableFilter
import operators.SourceAdapter
import subscriptions.SubscriptionHolder

/**
 * Process-wide singleton that holds the flags gating the maintenance status request and the two
 * maintenance screens. The flags are atomics because network callbacks and UI lifecycle methods
 * both read and write them.
 */
class MaintenanceManager {
    /**
     * True while a status request is in flight. checkMaintenanceStatus skips while it is set, and
     * MaintenanceStatusHandler clears it when a response arrives.
     */
    @JvmField
    val statusRequestPending = AtomicBoolean(false)

    /**
     * Set when MaintenanceDialogFragment builds its views and cleared in
     * YooMaintenanceDialogActivity.onDestroy. YooMaintenanceDialogActivity.show returns early
     * while it is true.
     */
    @JvmField
    val dialogShown = AtomicBoolean(false)

    /**
     * Same as dialogShown, for the prepare screen and its activity.
     */
    @JvmField
    val prepareDialogShown = AtomicBoolean(false)

    init {
        // Listens for added-message events on the main thread and forwards the matching ones
        val source = EventCenter.getInstance().sourceOnMain()
        val kindFiltered = ObservableFilter(source, PredicateDispatcher(EventKindFilter.INSTANCE, 1))
        val typeFiltered = ObservableFilter(kindFiltered, EventTypeFilter(EventType.MessageAdded))
        val flagsFiltered = ObservableFilter(typeFiltered, EventFlagsFilter(EventFlags.CLOSE_PRESENCE_CHAT or 8))
        val subscription = ObservableFilter(flagsFiltered, Oooo000_2(EventContentFilter.INSTANCE, 2))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                EventForwarder(this, 9),
                ErrorLogConsumer(10),
                Functions.EMPTY_ACTION
            )
        SubscriptionHolder<Any>().add(subscription)
    }

    companion object {
        private var sharedInstance: MaintenanceManager? = null

        @Synchronized
        fun getInstance(): MaintenanceManager {
            if (sharedInstance == null) {
                synchronized(MaintenanceManager::class.java) {
                    if (sharedInstance == null) {
                        sharedInstance = MaintenanceManager()
                    }
                }
            }
            return sharedInstance!!
        }
    }

    @SuppressLint("CheckResult")
    fun checkMaintenanceStatus() {
        // Only one status request runs at a time; repeated calls are dropped until the flag is
        // cleared.
        if (statusRequestPending.get()) return

        statusRequestPending.set(true)
        // The request runs on the background scheduler, and the result is delivered on the main
        // thread because the handler starts activities.
        SourceAdapter(
            ApiProvider.requestMaintenanceStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(
            ApiActionAdapter(
                MaintenanceStatusHandler(this),
                16
            ),
            Oooo000_2(ResetMaintenanceFlag(this), 15),
            Functions.EMPTY_ACTION
        )
    }
}
