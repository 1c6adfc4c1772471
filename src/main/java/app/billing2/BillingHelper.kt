/*
 * Connects a lazily built BillingManager to the account session. The first non-null AccountInfo
 * starts its connection, and only once. On a successful setup it queries owned in-app purchases,
 * plus subscriptions for non-VIP accounts, keeps those whose signatures check, and hands each to
 * IabVerifier for restore; in-app restores are also tracked as RESTORE events. The first
 * successful inventory update fills inventory. The companion flattens the cached SKU groups into
 * one SKU-keyed map for lookups.
 */
package app.billing2

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.account2.AccountHelper
import app.account2.AccountInfoListener
import app.account2.MainInfoListener
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.billing.callback.ItemsUpdateListener
import app.billing.callback.ResultCallback
import app.billing.callback.VerifyResultListener
import app.error.SkuCache
import playbilling.BillingOutcome
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.PurchasesResponseListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import payment.AnalyticsTracker
import payment.PaymentManager
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class BillingHelper : AccountInfoListener {
    /**
     * The inventory listener assigns this only while it is still null, so after the first
     * successful update later payloads are ignored.
     */
    var inventory: Map<String, SkuDetails>? = null  //sku as key

    companion object {
        var instance: BillingHelper? = null

        /**
         * Merges every non-empty group map from SkuCache.loadSkus into one new map; when two
         * groups hold the same SKU, putAll lets the group iterated later win, and an empty cache
         * yields an empty map.
         */
        fun getAllSkus(): HashMap<String, SkuItem> {
            val allSkus = HashMap<String, SkuItem>()
            val presetSkus = HashSet<String>()
            val hiddenSkus = HashMap<String, MutableList<String>>()

            val dynamicSkus = SkuCache.loadSkus()

            if (dynamicSkus.isEmpty()) {
                return allSkus
            }
            for (item in dynamicSkus.values as Collection<Map<String, SkuItem>>) {
                if (item.isNotEmpty()) {
                    allSkus.putAll(item)
                }
            }
            return allSkus
        }

        @JvmStatic
        fun getSkuItem(sku: String): SkuItem? {
            if (TextUtils.isEmpty(sku)) return null
            return if (getAllSkus().isNotEmpty()) getAllSkus()[sku] else null
        }
    }

    /**
     * The factory runs on the first read of billingManager, and init below reads it at once, so
     * constructing a BillingHelper also builds the BillingManager and its BillingClient.
     */
    val billingManagerLazy = lazy(BillingManagerFactory.instance)
    val billingManager: BillingManager
        get() = billingManagerLazy.value

    /**
     * getAndSet flips the flag and returns its old value in one step, so only the first caller
     * sees false and connects, even when onChange runs on several threads.
     */
    val accountChecked = AtomicBoolean(false)

    init {
        billingManager.listener = object : ResultCallback {
            override fun onSuccess(result: BillingOutcome) {
                // BillingManager calls onSuccess for every setup result, failures included, so
                // non-zero codes have to be filtered here.
                if (!result.isSuccess) return

                // verifyPurchases keeps only signature-checked purchases, keyed by their first
                // SKU, before restorePurchases sees them.
                billingManager.queryPurchases("inapp", PurchasesResponseListener { _, purchases ->
                    restorePurchases("inapp", billingManager.verifyPurchases(purchases))
                })

                if (!AccountHelper.isVip) {
                    billingManager.queryPurchases("subs", PurchasesResponseListener { _, purchases ->
                        restorePurchases("subs", billingManager.verifyPurchases(purchases))
                    })

                    SubsQueryTask(billingManager)
                }
            }

            override fun onFailure() {}
        }

        billingManager.restoreListener = RestoreCallback()

        billingManager.inventoryListener = object : ItemsUpdateListener {
            override fun onItemsUpdated(result: BillingOutcome) {
                val payload = result.payload
                if (result.isSuccess) {
                    // A null payload still produces an empty map, and that map stops later updates
                    // from assigning inventory again.
                    if (inventory == null) {
                        val newInventory = payload as Map<String, SkuDetails>?
                        inventory = if (newInventory != null) HashMap(newInventory) else HashMap()
                    }
                }
            }
        }

        // From here on an AccountInfo change can trigger billingManager.connect through onChange.
        SessionManager.instance.addAccountListener(this)
        SessionManager.instance.addMainInfoListener(MainInfoCallback())
    }

    class BillingManagerFactory : Function0<BillingManager> {
        override fun invoke(): BillingManager {
            return BillingManager(YooApp.app, YooApp.app.getString(R.string.billing_public_key))
        }

        companion object {
            val instance = BillingManagerFactory()
        }
    }

    /**
     * A null info leaves accountChecked false, so a later non-null update can still start the
     * connection.
     */
    override fun onChange(info: VCProto.AccountInfo?) {
        info?.apply {
            if (!accountChecked.getAndSet(true)) {
                billingManager.connect()
            }
        }
    }

    /**
     * Only the first SKU of each purchase is tracked and verified, and purchases with no SKUs are
     * skipped; nothing happens for an empty map.
     */
    fun restorePurchases(skuType: String, billingResult: HashMap<String, Purchase>) {
        if (billingResult.isNotEmpty())
            for (purchase in billingResult.values) {
                if (purchase == null || purchase.skus.isEmpty()) continue
                if (TextUtils.equals(skuType, "inapp"))
                    // Tracks response code 0 with its message "Success" from getResponseMessage,
                    // and gives every restored purchase its own random UUID.
                    AnalyticsTracker.track(0,
                        purchase.skus[0],
                        UUID.randomUUID().toString(),
                        "RESTORE",
                        purchase.orderId,
                        BillingManager.getResponseMessage(0))
                IabVerifier.verify(
                    purchase.skus[0],
                    purchase.purchaseToken,
                    skuType,
                    "",
                    "",
                    RestorePurchaseCallback(this, purchase, skuType))
            }
    }

    /**
     * Logs each restore verification result through AnalyticsEvents under the "restore" label.
     */
    class RestoreCallback : VerifyResultListener {
        override fun onPurchaseVerified(result: BillingOutcome) {
            AnalyticsEvents.logBillingConsume(result, "restore", null, null)
        }
    }

    class MainInfoCallback : MainInfoListener {
        override fun onMainInfo(response: VCProto.MainInfoResponse?) {
            Handler(Looper.getMainLooper()).post { }
            // Each main-info callback builds a new PaymentManager on the application context and
            // pauses its channels; the response argument itself is never read.
            val builder = PaymentManager.Builder()
            builder.context = YooApp.app
            PaymentManager(builder).pauseChannels()
        }
    }
}
