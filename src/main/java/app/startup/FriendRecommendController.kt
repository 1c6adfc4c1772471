/*
 * Drives a startup sequence: an optional language dialog, a call-permission request and then a
 * friend-recommend request. After that, a one-second ticker runs while the recommend rule still
 * allows a dialog. The integer state, moved by advanceState, links these steps, and the dialog and
 * Rx callbacks call back into it. Foreground and background signals from AppForegroundTracker
 * restart or stop the ticker. Both the request step and the ticker are gated on the server rule in
 * the session and on a RecommendDialogRecord stored as JSON in preferences.
 */
package app.startup

import android.content.DialogInterface
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.CallPermissions
import app.account2.SessionManager
import app.chat.message2.ActionConsumer
import app.language.LanguagePageState
import app.language.LanguagePreferenceDialog
import app.permission.PermissionDialogFragment
import app.permission.PermissionHelper
import app.prefs.AppPreferences
import app.recommend.RecommendDialogRecord
import app.tracker.AppForegroundTracker
import com.google.gson.Gson
import com.fenrotor.video.live.chat.module.api.ApiFunctionAdapter
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.DeviceInfo
import friend.recommend.FriendRecommendManager
import java.util.concurrent.TimeUnit

class FriendRecommendController : AppForegroundTracker.ForegroundListener {
    /**
     * Starts at 1; see advanceState for each value. Only 256 lets onForeground restart the ticker.
     */
    var state = 1
    /**
     * Needed for the language dialog in state 1; when it is null that dialog is skipped.
     */
    var fragmentManager: FragmentManager? = null

    /**
     * When it is null the permission step is skipped. When permissions are missing it must be an
     * AppCompatActivity, since requestPermissions casts it.
     */
    var context: Context? = null

    /**
     * Result of the recommend request; state 4 schedules the ticker only when the first element is
     * non-null.
     */
    var recommendList: Pair<VCProto.RecommendFriendListResponse?, *>? = null

    /**
     * Holds the recommend request subscription added in state 2.
     */
    val requestDisposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Holds only the ticker. It is cleared on background and before each new ticker, so at most
     * one ticker runs at a time.
     */
    val loadDisposables = io.reactivex.disposables.CompositeDisposable()

    // Seconds between refreshes, taken from the server rule when not yet set
    var refreshInterval = -1

    /**
     * Registration happens at construction, so foreground callbacks can arrive before context or
     * fragmentManager are set.
     */
    init {
        AppForegroundTracker.listeners!!.add(this)
    }

    /**
     * Only state 256 reacts; the earlier states are still inside the startup sequence.
     */
    override fun onForeground() {
        if (state == 256) {
            scheduleRefresh()
        }
    }

    override fun onBackground() {
        loadDisposables.clear()
    }

    /**
     * Every path ends in one advanceState call; on the dialog path that call comes on dismissal.
     * Callers therefore set state to 2 first, as every shown caller does.
     */
    fun requestPermissions() {
        val activity = context
        if (activity == null) {
            advanceState()
            return
        }
        val requiredPermissions = CallPermissions.permissions
        if (!PermissionHelper.checkPermissions(activity, *requiredPermissions)) {
            // The flag is written before the dialog is shown, so the dialog appears only once
            // while the preference persists. Later calls go straight to the system request.
            val hasPrompted = AppPreferences.getInstance().getCachedBoolean("permission_prompt")
            if (!hasPrompted) {
                AppPreferences.getInstance().putBoolean2("permission_prompt", true)
                val fragmentActivity: FragmentActivity = context as AppCompatActivity
                val dialog = PermissionDialogFragment()
                try {
                    dialog.show(fragmentActivity.supportFragmentManager, PermissionDialogFragment::class.java.name)
                } catch (e: Exception) {
                    // If showing the dialog throws, permissions are requested directly and the
                    // sequence goes on without waiting for a dismissal.
                    PermissionHelper.requestPermissions(
                        activity as Activity, "", 0, *requiredPermissions
                    )
                    advanceState()
                    return
                }
                // The request and the advance wait until the dialog is dismissed.
                dialog.dismissListener = DialogInterface.OnDismissListener {
                    PermissionHelper.requestPermissions(
                        activity as Activity, "", 0, *requiredPermissions
                    )
                    advanceState()
                }
            } else {
                PermissionHelper.requestPermissions(
                    activity as Activity, "", 0, *requiredPermissions
                )
                advanceState()
            }
        } else {
            advanceState()
        }
    }

    // States: 1 language prompt, 17 language dialog shown, 2 permissions and recommend request,
    // 4/8/16 request finished, 256 waiting for the next refresh
    fun advanceState() {
        when (state) {
            1 -> {
                // Without network the language dialog is skipped and the flow goes straight to
                // state 2.
                if (DeviceInfo.isNetworkAvailable(context)) {
                    SessionManager.SessionHelper.getSession().getConfigState()
                    if (LanguagePageState.shouldShowLanguagePage() &&
                        !AppPreferences.getInstance().getCachedBoolean("language_update")
                    ) {
                        val fm = fragmentManager
                        if (fm != null) {
                            // 17 marks the dialog as showing. Dismissal moves to 2 and continues;
                            // an advanceState call while in 17 does the same at once.
                            state = 17
                            val dialog = LanguagePreferenceDialog()
                            val args = Bundle()
                            args.putString("source", "home")
                            dialog.arguments = args
                            dialog.dismissListener = DialogInterface.OnDismissListener {
                                state = 2
                                requestPermissions()
                            }
                            dialog.show(fm, LanguagePreferenceDialog::class.java.name)
                            // Returning keeps state 17 until dismissal instead of falling through
                            // to the permission step.
                            return
                        }
                    }
                }
                state = 2
                requestPermissions()
            }

            2 -> {
                val recommendSource = FriendRecommendManager.ManagerHolder.getInstance().recommendSource
                var shouldLoadRules = false
                val ruleInfo: VCProto.RecommendFriendListRuleInfo? =
                    SessionManager.SessionHelper.getSession().mainInfo?.rule
                // shouldLoadRules stays false in these cases: no rule, no stored record, status
                // -3, or a parse error. Each of them produces the empty response below.
                if (ruleInfo != null) {
                    val dialogRecord: RecommendDialogRecord?
                        try {
                            val ruleJson = AppPreferences.getInstance().getCachedString("friend_recommend_info")
                            val gson = Gson()
                            dialogRecord = gson.fromJson(
                                ruleJson,
                                RecommendDialogRecord::class.java
                            )
                            if (dialogRecord != null && dialogRecord.status != -3) {
                                val alreadyShownCount = dialogRecord.dialogShowCount
                                val maxCount = ruleInfo.count
                                // abs means a lastRequestTime in the future still counts as
                                // elapsed distance.
                                val intervalMs = kotlin.math.abs(
                                    System.currentTimeMillis() - dialogRecord.lastRequestTime
                                )
                                val cooldownMs = TimeUnit.SECONDS.toMillis(ruleInfo.intervalTime.toLong())
                                // Example: count 3, shown 1, intervalTime 3600 gives a 3,600,000
                                // ms cooldown. A request made two hours ago (7,200,000 ms) passes;
                                // one made 30 minutes ago does not.
                                val isWithinLimit = alreadyShownCount < maxCount && intervalMs > cooldownMs
                                shouldLoadRules = isWithinLimit
                            }
                        } catch (e: Exception) {
                            shouldLoadRules = false
                        }
                }
                val sourceObservable = if (shouldLoadRules) {
                    val request = recommendSource.loadRecommendFriends()
                    // ObservableOnErrorReturn replaces an error from the request with the value
                    // from RecommendFallbackHandler, then completes.
                    val withFallback = io.reactivex.internal.operators.observable.ObservableOnErrorReturn(
                        request,
                        ApiFunctionAdapter(RecommendFallbackHandler(this), 10) as io.reactivex.functions.Function<Throwable, VCProto.RecommendFriendListResponse>
                    )
                    withFallback
                } else {
                    // A skipped request still runs through the same zip, map and subscribe path,
                    // as an empty response with status -1.
                    val empty = VCProto.RecommendFriendListResponse()
                    empty.status = -1
                    io.reactivex.Observable.just(empty)
                }
                // just(0) emits once, so zip emits at most one combined item, paired with the
                // first response.
                val zipped = io.reactivex.Observable.zip<Any, Any, Any>(
                    sourceObservable as io.reactivex.Observable<Any>,
                    io.reactivex.Observable.just(0) as io.reactivex.Observable<Any>,
                    com.facebook.BinderIndexLinker(26)
                )
                // The combined item is mapped through RecommendResultSaver on the io scheduler,
                // before results reach the main thread.
                val apiRequest = io.reactivex.internal.operators.observable.ObservableMap(zipped, ApiFunctionAdapter(RecommendResultSaver(this), 9))
                // The result goes to RecommendResponseHandler and errors go to
                // RecommendErrorHandler on the main thread. This branch does not change state
                // itself.
                val subscription = io.reactivex.internal.operators.observable.ObservableHide(apiRequest as io.reactivex.Observable<Any>)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        com.facebook.login.KotlinFunctionAdapter(RecommendResponseHandler(this), 11),
                        ActionConsumer(RecommendErrorHandler(this), 5),
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION
                    )
                requestDisposables.add(subscription)
            }

            17 -> {
                state = 2
                requestPermissions()
            }

            4 -> {
                val holder = recommendList
                if (holder == null) {
                    state = 256
                    return
                }
                // Both null checks end in 256 without a ticker; the next foreground then calls
                // scheduleRefresh.
                if (holder.first == null) {
                    state = 256
                    return
                }
                state = 256
                scheduleRefresh()
            }

            8, 16 -> {
                state = 256
                scheduleRefresh()
            }
        }
    }

    // Starts a one-second ticker while the recommend rule still allows showing the dialog
    fun scheduleRefresh() {
        // Clearing first disposes any running ticker, even when the checks below return without
        // starting a new one.
        loadDisposables.clear()
        val ruleInfo: VCProto.RecommendFriendListRuleInfo? =
            SessionManager.SessionHelper.getSession().mainInfo?.rule
        // Unlike state 2, this gate ignores the time cooldown. It only needs a parsed record not
        // marked -3, with fewer shows than the rule's count.
        if (ruleInfo == null) return
        try {
            val ruleJson = AppPreferences.getInstance().getCachedString("friend_recommend_info")
            val gson = Gson()
            val dialogRecord: RecommendDialogRecord? = gson.fromJson(
                ruleJson,
                RecommendDialogRecord::class.java
            )
            // Gson returns null for a missing stored string, which stops here.
            if (dialogRecord == null) return
            if (dialogRecord.status == -3) return
            val alreadyShownCount = dialogRecord.dialogShowCount
            val maxCount = ruleInfo.count
            val withinLimit = alreadyShownCount < maxCount
            if (!withinLimit) return
        } catch (e: Exception) {
            return
        }
        // The value is copied from the rule only once, so later rule changes leave a positive
        // value as it is.
        if (refreshInterval <= 0) {
            refreshInterval = ruleInfo.intervalTime
        }
        val interval = refreshInterval
        // An intervalTime of 0 or less leaves no ticker.
        if (interval <= 0) return
        // The initial delay is 0, so the first tick fires at once, then every second on the
        // computation scheduler, delivered on the main thread.
        val timer = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.computation())
        val subscription = io.reactivex.internal.operators.observable.ObservableHide(timer as io.reactivex.Observable<Any>)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                com.google.android.exoplayer2.ApiResponseHandler(this, 4),
                { err -> },
                io.reactivex.internal.functions.Functions.EMPTY_ACTION
            )
        loadDisposables.add(subscription)
    }
}
