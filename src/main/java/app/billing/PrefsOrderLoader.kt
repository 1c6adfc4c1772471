/*
 * Loads saved orders from a SharedPreferences file while holding the lock of the given cache. Each
 * String value is parsed as JSON into a Bundle through OrderTypeAdapterFactory, and unreadable or
 * non-string values are dropped. The load refuses to run on the main thread and reads nothing
 * while no session JID is set. Any empty result ends in IllegalArgumentException, so callers get
 * at least one order or an exception.
 */
package app.billing

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import app.account2.SessionManager
import com.google.gson.GsonBuilder

class PrefsOrderLoader(val lock: PaymentOrderCache) : Function1<SharedPreferences, List<Bundle>> {
    override fun invoke(prefs: SharedPreferences): List<Bundle> {
        // The parse runs under the cache's monitor, so two loads on the same cache run one after
        // the other; the empty-list check below runs only after the lock is released.
        return synchronized(lock) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw UnsupportedOperationException("accessing THE preference is not allowed on Main")
            }
            val orders: MutableList<Bundle> = ArrayList()
            if (!TextUtils.isEmpty(SessionManager.getCurrentJid())) {
                val entries = prefs.all
                if (entries != null && entries.isNotEmpty()) {
                    val gson = GsonBuilder()
                            .registerTypeAdapterFactory(OrderTypeAdapterFactory())
                            .create()

                    for ((_, value) in entries) {
                        if (value is String) {
                            try {
                                val order = gson.fromJson(value, Bundle::class.java)
                                orders.add(order)
                            } catch (th: Throwable) {
                                // entries that cannot be read as an order are skipped
                            }
                        }
                    }
                }
            }
            orders
        }.also {
            if (it.isEmpty()) {
                throw IllegalArgumentException("empty order list")
            }
        }
    }
}
