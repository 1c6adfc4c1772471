/*
 * Acts as an application-wide lifecycle callback that starts one background restore run over the
 * stored payment orders when a HomeActivity is created for a logged-in user. The run waits 10
 * seconds and moves to the io scheduler. It then loads the saved orders through PrefsOrderLoader,
 * expands them into Bundles and flat-maps each Bundle into VerifyInvoker's verify request.
 * holder.restoring keeps runs from overlapping. It is set before subscribing and cleared by
 * VerifySuccessHandler on the first result or by VerifyFailureHandler on error; completion leaves
 * it untouched.
 */
package app.billing

import android.app.Activity
import io.reactivex.ObservableEmitter
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import app.account2.SessionManager
import app.callbacks.DispatchingCallback
import com.facebook.login.KotlinFunctionAdapter
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter
import com.fenrotor.video.live.chat.module.home.HomeActivity
import com.fenrotor.video.live.chat.utility.UIHelper
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.operators.observable.ObservableHide as ObservableSubscriber
import io.reactivex.schedulers.Schedulers
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit

// Re-verifies stored payment orders when the home screen is created.
@Suppress("UNCHECKED_CAST")
class HomeActivityRestorer constructor(
    val holder: PaymentOrderCache
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is HomeActivity) {
            val restoring = holder.restoring
            // A run still in flight, or one that ended without emitting anything, blocks new runs.
            if (!restoring.get()) {
                val currentJid = SessionManager.getCurrentJid()
                // No run starts without a current Jid.
                if (!TextUtils.isEmpty(currentJid)) {
                    // The previous subscription is disposed before holder.orderRepository is
                    // overwritten.
                    holder.orderRepository?.let { UIHelper.dispose(it) }
                    restoring.getAndSet(true)
                    // After the 10000 ms delay, everything downstream runs on Schedulers.io(), off
                    // the main thread.
                    val delay = ObservableCreate(DispatchingCallback(holder, 15))
                        .delay(10000L, TimeUnit.MILLISECONDS)
                        .observeOn(Schedulers.io())
                    val loader = PrefsOrderLoader(holder)
                    val jsonConverter = DeleteAccountErrorHandler(loader, 0)
                    val requested = ObservableMap(delay, jsonConverter).flatMap(KotlinFunctionAdapter(BundleListMapper, 4) as Function<Any, ObservableSource<Bundle>>)
                    val loaded = ObservableSubscriber(requested)
                    val invoker = VerifyInvoker(holder)
                    // flatMap merges the per-order requests, so several verifications can be in
                    // flight at once.
                    val verified = loaded.flatMap(ApiCallbackAdapter(invoker, 3) as Function<Bundle, ObservableSource<Any>>)
                    val restored = ObservableSubscriber(verified)
                    val successHandler = VerifySuccessHandler(holder)
                    val success = ApiActionAdapter(successHandler, 3)
                    val failHandler = VerifyFailureHandler(holder)
                    holder.orderRepository = restored.subscribe(success, KotlinFunctionAdapter(failHandler, 4), Functions.EMPTY_ACTION)
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
