/*
 * Decides when to show the rating dialog, once per install, by two routes. showIfNeeded counts
 * calls against a swipe limit from the session's rating info; scheduleRatingPrompt, for plan 2,
 * polls every second until a delay since the first home visit has passed. Both routes set the
 * persisted rate_showed flag, so after either one fires the other never shows again.
 */
package app.dialog

import android.content.DialogInterface
import app.account2.SessionManager
import app.chat.message2.ActionConsumer
import app.prefs.AppPreferences
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.UIHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class RatingManager {
    /**
     * Holds the current polling subscription so it can be disposed before a new one starts or
     * after the dialog shows.
     */
    @JvmField
    var timerDisposable: LambdaObserver<Long>? = null
    @JvmField
    var ratingShown: Boolean = false
    @JvmField
    var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Loaded from preferences and saved when the dialog shows, so it survives restarts.
     */
    @JvmField
    var rateShown: Boolean = false
    @JvmField
    var swipeLeftCount: Int = 0
    /**
     * Stays 0 unless the rating info gives a positive count, and 0 disables the swipe route.
     */
    @JvmField
    var swipeLeftLimit: Int = 0
    /**
     * Polling ticks do nothing while this reference is unset or its activity has been collected.
     */
    @JvmField
    var activityRef: WeakReference<BaseVideoChatActivity<*>>? = null

    companion object {
        @JvmField
        val lazyInstance: Lazy<RatingManager> = lazy { RatingManager() }
        val instance: RatingManager get() = lazyInstance.value
    }

    /**
     * The limit is read once here; the instance is a lazy singleton, so later main info changes do
     * not update it.
     */
    constructor() {
        rateShown = AppPreferences.getInstance().getCachedBoolean("rate_showed")
        val mainInfo = SessionManager.getInstance().mainInfo
        if (mainInfo != null && mainInfo.ratingInfo != null) {
            val limit = mainInfo.ratingInfo.swipeLeftCount
            if (limit > 0) {
                swipeLeftLimit = limit
            }
        }
        swipeLeftCount = 0
    }

    fun showIfNeeded(activity: BaseVideoChatActivity<*>, listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
        if (!rateShown && swipeLeftLimit > 0) {
            // With a limit of 5, the fifth call makes the count reach 5 and shows the dialog.
            swipeLeftCount++
            if (swipeLeftCount >= swipeLeftLimit) {
                rateShown = true
                AppPreferences.getInstance().putBoolean2("rate_showed", true)
                ratingShown = true
                RatingDialog().show(activity.supportFragmentManager, "RatingFragment")
            }
        }
    }

    fun scheduleRatingPrompt() {
        val disposable = timerDisposable
        if (disposable != null) {
            // Disposing the old timer first keeps at most one polling subscription alive across
            // repeated calls.
            DisposableHelper.dispose(disposable)
        }
        val mainInfo: VCProto.MainInfoResponse? = SessionManager.getInstance().mainInfo
        val ratingInfo = mainInfo?.ratingInfo
        if (ratingInfo != null && ratingInfo.plan == 2) {
            var firstEnterHome = AppPreferences.getInstance().getCachedLong("first_enter_home")
            // A stored value of 0 is treated as no first visit yet, so the current time is saved
            // and becomes the baseline.
            if (firstEnterHome == 0L) {
                firstEnterHome = System.currentTimeMillis()
                AppPreferences.getInstance().putLong2(firstEnterHome, "first_enter_home")
            }

            // Polls every second until the configured delay since the first home visit has passed
            timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(LambdaObserver(
                    ActionConsumer({ _ ->
                        val activity = activityRef?.get()
                        if (activity != null && !rateShown) {
                            // delayTime is in seconds: 60 means 60000 ms must pass since the first
                            // home visit; Math.abs counts a clock set earlier than the baseline as
                            // elapsed time too.
                            if (Math.abs(System.currentTimeMillis() - firstEnterHome) >= ratingInfo.delayTime * 1000) {
                                rateShown = true
                                AppPreferences.getInstance().putBoolean2("rate_showed", true)
                                ratingShown = true
                                RatingDialog().show(
                                    activity.supportFragmentManager,
                                    "RatingFragment"
                                )
                                // Stops polling once the dialog has shown, so it cannot fire
                                // twice.
                                UIHelper.dispose(timerDisposable)
                            }
                        }
                        Unit
                    }, 2),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION, Functions.emptyConsumer()
                ))
        }
    }
}
