package app.billing2

import com.android.billingclient.api.BillingClient

/**
 * Returns Unit when a billing client exists and null otherwise. With no client, historyListener is
 * never called.
 */
class SubsQueryTask(val manager: BillingManager) : Function0<Unit?> {
    val skuType = "subs"

    override fun invoke(): Unit? {
        val client: BillingClient? = manager.billingClient
        var result: Unit? = null
        if (client != null) {
            val listener = manager.historyListener
            // Same fallback as consumePurchase: a client that isn't ready answers at once.
            client.queryPurchaseHistoryAsync(skuType, listener)
            result = Unit
        }
        return result
    }
}
