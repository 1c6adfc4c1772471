/*
 * A process-wide singleton that holds the maintenance flags and starts the server status check.
 * checkMaintenanceStatus marks a request as pending and fetches the status off the main thread. It
 * hands the reply to MaintenanceStatusHandler, which clears the pending flag and may open one of
 * the dialog activities, and errors go to ResetMaintenanceFlag. Building the instance also
 * subscribes to the session event bus. Only non-null MessageAdded events on the selected thread
 * kinds that pass MessageAddedFilter are kept, and they are passed to EventForwarder along with
 * this manager.
 */
package com.fenrotor.video.live.chat.module.maintanance

import io.reactivex.functions.Predicate
import android.annotation.SuppressLint
import io.reactivex.schedulers.Schedulers
import session.SessionManager
import app.callbacks.EventForwarder
import com.facebook.login.KotlinFunctionAdapter
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter
import com.fenrotor.video.live.chat.module.api.ApiProvider
import types.ThreadKind
import app.error.ErrorLogConsumer
import app.event.ThreadTypeFilter
import app.event.EventType
import app.event.EventTypeFilter
import io.reactivex.internal.functions.Functions
import java.util.concurrent.atomic.AtomicBoolean
import app.filter.MessageAddedFilter
import app.filter.NonNullFilter
import app.filter.ResetMaintenanceFlag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableHide

class MaintenanceManager {
    /**
     * True from the start of a status request until MaintenanceStatusHandler runs, and while it is
     * true checkMaintenanceStatus returns at once.
     */
    @JvmField
    val statusRequestPending = AtomicBoolean(false)

    /**
     * Set by MaintenanceDialogFragment when it shows and cleared in
     * YooMaintenanceDialogActivity.onDestroy. It is read to skip launching a second maintenance
     * dialog.
     */
    @JvmField
    val dialogShown = AtomicBoolean(false)

    /**
     * Plays the same role as dialogShown, but for the prepare sheet and
     * YooMaintenancePrepareDialogActivity.
     */
    @JvmField
    val prepareDialogShown = AtomicBoolean(false)

    init {
        // Listens for added-message events on the main thread and forwards the matching ones
        val source = SessionManager.getEventBus().sourceOnMain()
        val kindFiltered = ObservableFilter(source, Predicate(NonNullFilter))
        val typeFiltered = ObservableFilter(kindFiltered, EventTypeFilter(EventType.MessageAdded))
        val flagsFiltered = ObservableFilter(typeFiltered, ThreadTypeFilter(ThreadKind.CHAT or 8))
        val subscription = ObservableFilter(flagsFiltered, KotlinFunctionAdapter(MessageAddedFilter, 2))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                EventForwarder(this, 9),
                ErrorLogConsumer(10),
                Functions.EMPTY_ACTION
            )
        ArrayList<Any>().add(subscription)
    }

    companion object {
        /**
         * Created on the first getInstance call, so every caller shares this one set of flags and
         * the single event subscription.
         */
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
        // Returns without a request while an earlier one is still pending, so repeated calls do
        // not stack requests.
        if (statusRequestPending.get()) return

        statusRequestPending.set(true)
        ObservableHide(
            ApiProvider.requestMaintenanceStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(
            ApiActionAdapter(
                MaintenanceStatusHandler(this),
                16
            ),
            KotlinFunctionAdapter(ResetMaintenanceFlag(this), 15),
            Functions.EMPTY_ACTION
        )
    }
}
