/*
 * Keeps payment orders in SharedPreferences, keyed by orderId. saveOrder and removeOrder both
 * build an observable from RestorePurchaseSubscriber that supplies the preferences, then edit them
 * on an io thread while holding a lock on the cache. Both skip the work when there is no current
 * jid. A single shared instance is created lazily through InstanceHolder, and creating it
 * registers a HomeActivityRestorer for activity lifecycle callbacks.
 */
package app.billing

import android.content.SharedPreferences
import io.reactivex.ObservableEmitter
import android.os.Bundle
import android.text.TextUtils
import app.account2.SessionManager
import app.chat.dispatch.ActionDispatcher
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Function
import com.google.gson.GsonBuilder
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter
import java.util.concurrent.atomic.AtomicBoolean

class PaymentOrderCache(app: YooApp) {
    val restoring = AtomicBoolean(false)
    @Volatile
    @JvmField var prefs: SharedPreferences? = null
    var orderRepository: Disposable? = null

    init {
        app.registerActivityLifecycleCallbacks(HomeActivityRestorer(this))
    }

    // Drops the stored order with the bundle's orderId, off the main thread.
    fun removeOrder(bundle: Bundle?) {
        val jid = SessionManager.currentJid()
        if (!TextUtils.isEmpty(jid)) {
            ObservableMap(ObservableCreate(RestorePurchaseSubscriber(this, 0)), 
              Function<SharedPreferences, Unit> { preferences: SharedPreferences ->
                val key = bundle?.getString("orderId")
                // saveOrder locks the same object, so a save and a remove never interleave their
                // edits.
                synchronized(this@PaymentOrderCache, {
                    // A null bundle or a missing orderId leaves the preferences unchanged.
                    if (key != null) {
                        // apply writes to disk in the background, while saveOrder uses a blocking
                        // commit.
                        preferences.edit().remove(key).apply()
                    }
                })
            })
                    .subscribeOn(Schedulers.io())
                    .subscribe(ActionDispatcher({ _: Any? -> }, 5), ApiActionAdapter({ _: Any? -> }, 2), Functions.EMPTY_ACTION)
        }
    }

    // Stores the order bundle as JSON under its orderId, off the main thread.
    fun saveOrder(bundle: Bundle?) {
        val jid = SessionManager.currentJid()
        if (!TextUtils.isEmpty(jid)) {
            ObservableMap(ObservableCreate(RestorePurchaseSubscriber(this, 1)), 
              Function<SharedPreferences, Unit> { preferences: SharedPreferences ->
                synchronized(this@PaymentOrderCache, {
                    // Serialises the whole bundle to JSON with a Gson built around
                    // OrderTypeAdapterFactory. A null bundle stores nothing.
                    if (null != bundle) {
                        preferences.edit().putString(bundle.getString("orderId"), 
                          GsonBuilder().registerTypeAdapterFactory(OrderTypeAdapterFactory()).create().toJson(bundle))
                                .commit()
                    }
                })
            })
                    .subscribeOn(Schedulers.io())
                    .subscribe(ActionDispatcher({ _: Any? -> }, 6), ApiActionAdapter({ _: Any? -> }, 4), Functions.EMPTY_ACTION)
        }
    }

    object InstanceHolder {
        /**
         * Kotlin's default lazy is synchronized, so the first caller on any thread creates the
         * only instance and every later call returns it.
         */
        val instance: PaymentOrderCache by lazy(
          { PaymentOrderCache(YooApp.getInstance()) })

        @JvmStatic
        fun get(): PaymentOrderCache = instance
    }

    companion object {
        /** Read by callers to make sure the one cache is set up before they go on. */
        @JvmField val instanceLazy: Lazy<PaymentOrderCache> = lazy { InstanceHolder.instance }
        /**
         * Points to the same Lazy object as instanceLazy.
         */
        @JvmField val config: Lazy<PaymentOrderCache> = instanceLazy

        @JvmStatic
        fun getInstance(): PaymentOrderCache = InstanceHolder.instance
    }
}
