package restore

import app.billing.GooglePayService
import app.billing2.BillingManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * The subscription query's listener while the user is already VIP (kind 12): the subscription is
 * verified and paid for, so its checked purchases are only attached to the store's items, not sent
 * to the server again.
 */
class SubsRestoreListener(private val kind: Int, private val service: GooglePayService, private val manager: BillingManager) :
    PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: MutableList<Purchase>) {
        service.cacheSkuDetails(manager.verifyPurchases(list))
    }
}
