package app.billing2

import com.android.billingclient.api.OooO0OO_2
import com.android.billingclient.api.o000000O_2
import com.android.billingclient.api.o00O0O_2
import com.android.billingclient.api.o0OOO0o_2

/**
 * Returns Unit when a billing client exists and null otherwise. With no client, historyListener is
 * never called.
 */
class SubsQueryTask(val manager: BillingManager) : Function0<Unit?> {
    val skuType = "subs"

    override fun invoke(): Unit? {
        val client: OooO0OO_2? = manager.billingClient
        var result: Unit? = null
        if (client != null) {
            val listener = manager.historyListener
            // Same fallback order as consumePurchase: an immediate result when client.ʼ() is
            // false, and client.ˊ() when submission returns null.
            if (!client.ʼ()) {
                listener.onPurchaseHistoryResponse(o0OOO0o_2.ˎ, null)
            } else if (client.ˋ(o00O0O_2(client, skuType, listener), 30000L, o000000O_2(listener), client.ˈ()) == null) {
                listener.onPurchaseHistoryResponse(client.ˊ(), null)
            }
            result = Unit
        }
        return result
    }
}
