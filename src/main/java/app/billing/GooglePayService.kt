/*
 * Connects the payment screen to Google Play Billing: it loads and caches the shop's products,
 * launches purchase flows and sends completed purchases for verification. startPayment must run
 * first, because it creates the main-thread handler and the BillingManager and registers the four
 * listeners that receive setup, purchase, restore and product-detail results. onPreparePayment
 * then connects, and a successful setup triggers the product-detail query and a purchase query.
 * Product details are merged into skuCache, filtered and sorted in onEvent, and posted to
 * paymentContext on the main thread, while owned purchases kept in purchaseMap mark which items
 * are already bought. detach disposes pending work and disconnects the billing client.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.account2.AccountHelper
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.billing.callback.PaymentSelectListener
import app.billing.callback.ResultCallback
import app.billing.callback.VerifyErrorListener
import app.billing.callback.VerifyResultListener
import app.billing.product.ProductType
import app.billing2.BillingManager
import app.billing2.IabVerifier
import app.billing2.ResultListener
import app.core.support.ViewClickDispatcher
import app.databinding.LearnMoreHostBinding
import app.dispatch.CallbackDispatcher2
import app.dispatch.MultiTaskDispatcher
import app.error.ChannelListener
import app.error.ErrorLogConsumer
import app.error.ResponseConsumer
import app.error.SkuCache
import app.error.SkuCacheFunction
import app.handler.ShopHelper
import app.prefs.AppPreferences
import app.recharge.dialog.PayErrorDialog
import app.ui.listeners.RoundOutlineProvider
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiTaskHandler
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.ui.widgets.BillingProgressDialog
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.ResponseCache
import com.fenrotor.video.live.chat.utility.UIHelper
import java.util.Collections
import java.util.UUID
import media.cache.TextureUtil
import playbilling.BillingOutcome
import com.alibaba.fastjson.JSON as JsonUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableMap
import restore.SubsRestoreListener
import eventlog.EventLogger
import payment.AnalyticsTracker
import payment.DismissListener
import payment.PaymentController
import payment.PurchaseCallback

class GooglePayService(context: Context?, proxyCallback: PaymentController, 
                      val paymentContext: PurchaseCallback?, 
                      setupCallback: ResultListener) : BasePaymentChannel(context!!, proxyCallback), ChannelListener {

    /**
     * Stays null until startPayment runs, so pay shows the explanation dialog and onFinished does
     * nothing before then.
     */
    @JvmField var billingHelper: BillingManager? = null
    /**
     * Owned purchases added by cacheSkuDetails; onEvent looks entries up by product id and
     * attaches them to items, and a verified token removes its entry again.
     */
    val purchaseMap = HashMap<String, Purchase?>()
    @JvmField val skuCache = SkuCache(this)
    val setupCallback = setupCallback
    /**
     * Verification requests started by verifyPurchases; all of them are disposed in detach.
     */
    val pendingRequests = HashSet<Disposable>()
    /**
     * Created in startPayment and cleared in detach; while it is null, onEvent posts no shop
     * lists.
     */
    var handler: Handler? = null

    /**
     * On a successful setup, product details and owned purchases are queried first; setupCallback
     * gets every result, successful or not, after that step.
     */
    val setupListener: ResultCallback = object : ResultCallback {
        override fun onSuccess(result: BillingOutcome) {
            val src = source
            val str = targetJid
            val hashMap = AnalyticsEvents.newParams()
            hashMap.put("result", result!!.isSuccess.toString())
            hashMap.put("response", result.responseCode.toString())
            hashMap.put("source", src)
            hashMap.put("target_jid", str)
            AnalyticsEvents.reportEvent("event_billing_setup", hashMap)
            if (result.isSuccess) {
                onFinished()
                GooglePayService.queryPurchases(this@GooglePayService, true)
            }
            setupCallback.onResult(result)
        }

        // A disconnection is only logged here; no reconnect is started from this listener.
        override fun onFailure() {
            EventLogger.logEvent("source", source, "event_billing_disconnected")
        }
    }

    val purchaseResultListener: PaymentSelectListener = PurchaseResultCallback(context, proxyCallback, this)
    /**
     * The payload of a successful result is the consumed purchase token. Every purchaseMap entry
     * holding that token is removed, so onEvent stops treating the item as owned.
     */
    val purchaseQueryListener: VerifyResultListener = object : VerifyResultListener {
        override fun onPurchaseVerified(result: BillingOutcome) {
            if (result!!.isSuccess) {
                val str = result.payload as String?
                val it = purchaseMap.entries.iterator()
                while (it.hasNext()) {
                    val purchase = it.next().value
                    if (purchase != null && TextUtils.equals(purchase.purchaseToken, str)) {
                        it.remove()
                    }
                }
            }
            // The consume event is logged for failed results too, not only successful ones.
            AnalyticsEvents.logBillingConsume(result, source, targetJid, sourceType)
        }
    }

    /**
     * Merges the store's details into the server's placement lists. For example, with placement P
     * listing types "a" and "b" and details returned only for "a", just "a" is written under
     * P.value as a merged SkuItem, and "b" keeps whatever entry it had before.
     */
    val skuDetailsListener: VerifyErrorListener = object : VerifyErrorListener {
        override fun onPurchaseFailed(result: BillingOutcome) {
            val cache = this@GooglePayService.skuCache
            // A failed result is treated like an empty one, so no items are merged, but the
            // listener and disk cache below are still updated.
            val mapResult = if (result!!.isSuccess) result.payload as Map<String, SkuDetails?>? else null
            val hashMap = cache.skuMap

            if (mapResult != null && mapResult.isNotEmpty()) {
                val placements = SkuCache.groupSkusByPlacement()
                for (placement in placements.keys) {
                    val skuSubMap = placements.get(placement)
                    if (skuSubMap != null && skuSubMap.isNotEmpty()) {
                        for (type in skuSubMap.keys) {
                            if (mapResult[type] != null) {
                                // Reuses the placement's existing inner map, so items from earlier
                                // responses stay unless their type is returned again.
                                var map3a = hashMap[placement.value]
                                if (map3a == null) { map3a = HashMap() }
                                val sku = skuSubMap[type]!!
                                val gSku = mapResult[type]!!
                                map3a[type] = SkuItem.fromIabSku(sku).mergeStoreSku(gSku)
                                hashMap.put(placement.value, map3a)
                            }
                        }
                    }
                }
                // Currency is taken from the first detail only, on the assumption that all details
                // share one store currency.
                val firstEntry = mapResult.entries.iterator().next()
                val gSku = firstEntry.value
                if (gSku != null && !TextUtils.isEmpty(gSku.priceCurrencyCode)) {
                    val savedCurrency = AppPreferences.getInstance().getCachedString("gp_currency")
                    // The follow-up task is started only when the cached currency differs from the
                    // new one, so repeated responses in the same currency do not start it again.
                    if (!TextUtils.equals(savedCurrency, gSku.priceCurrencyCode)) {
                        AppPreferences.getInstance().putString2("gp_currency", gSku.priceCurrencyCode)
                        val loadCompletable = Completable.create(MultiTaskDispatcher(24))
                        TextureUtil.subscribeCompletable(loadCompletable, MultiTaskDispatcher(0), ApiTaskHandler(1))
                    }
                }
            }
            // The listener receives the whole cached map, not only the entries merged from this
            // response.
            cache.listener?.onEvent(hashMap)

            // Writes under the same key that onPreparePayment reads, so the next session can show
            // items before the store answers.
            ResponseCache.getInstance().writeBytesAsync("cache_key_bsi", JsonUtils.toJSON(hashMap).toString().toByteArray())
        }
    }

    public override fun createChannel(): BasePaymentChannel {
        return GooglePayProxyChannel(context, proxyCallback, this)
    }

    /**
     * Must run before onPreparePayment and pay. The purchase and restore listeners are registered
     * only when the context is an Activity, so purchases cannot be reported through this instance
     * from other contexts.
     */
    public override fun startPayment() {
        handler = Handler(Looper.getMainLooper())
        val publicKey = YooApp.AppHolder.getInstance().getString(R.string.billing_public_key)
        var context = context
        billingHelper = BillingManager(context, publicKey)
        billingHelper?.listener = setupListener
        if (context is Activity) {
            billingHelper?.purchaseListener = purchaseResultListener
            billingHelper?.restoreListener = purchaseQueryListener
        }
        billingHelper?.skuListener = skuDetailsListener
    }

    public override fun getChannelType(): String {
        return "GOOGLEPAY"
    }

    /**
     * Validates the item, logs the click, then either explains that billing is unavailable or
     * starts a Play purchase flow for in-app or subscription items.
     */
    override fun pay(context: Context, skuItem: SkuItem, dismissListener: DismissListener?) {
        if (!hasProductId(skuItem)) {
            reportError(skuItem, "invalid skuItem")
            return
        }
        // Readiness is computed once for the click event; the check below reads it again from the
        // client.
        var boolean = billingHelper?.let { it.billingClient!!.isReady } ?: false
        var source = this.source
        var root = baseArgs!!.getString("root")
        var targetJid = this.targetJid
        var sourceType = this.sourceType
        var hashMap = AnalyticsEvents.newParams()
        hashMap.put("type", skuItem.type.toString())
        hashMap.put("sku", skuItem.productId)
        hashMap.put("name", skuItem.title)
        hashMap.put("source", source)
        hashMap.put("is_ready", boolean.toString())
        hashMap.put("root", root)
        hashMap.put("target_jid", targetJid)
        hashMap.put("source_type", sourceType)
        AnalyticsEvents.reportEvent("event_billing_click", hashMap)

        val tracker = AnalyticsTracker.Holder.instance
        // Each click starts a new tracking session; PurchaseResultCallback reuses this id for its
        // RESULT events.
        tracker.sessionId = UUID.randomUUID().toString()
        AnalyticsTracker.track(0, skuItem.productId, tracker.sessionId, "CREATE", null, null)

        // With no helper or a client that is not ready, the user gets an explanation dialog
        // instead of a purchase flow, and the caller's dismiss listener still runs.
        if (billingHelper == null || !billingHelper!!.billingClient!!.isReady) {
            // Billing is unavailable: explain why instead of starting a purchase
            if (UIHelper.isValidActivity(context as Activity)) {
                var binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dialog_learn_more, null, false) as LearnMoreHostBinding
                var dialog = AlertDialog.Builder(context).setView(binding.root).create()
                binding.contentBinding.root.setOutlineProvider(RoundOutlineProvider(DeviceInfo.dpToPxApp(14)))
                binding.contentBinding.root.setClipToOutline(true)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(false)
                dialog.show()
                ViewClickDispatcher(dialog, 16).let { binding.contentBinding.textView.setOnClickListener(it) }
            }
            if (dismissListener != null) {
                dismissListener.dismiss()
                return
            } else {
                return
            }
        }
        // An item with neither a product id nor cached details cannot be queried or launched, so
        // the caller is released without a flow.
        if (TextUtils.isEmpty(skuItem.productId) && skuItem.skuDetail == null) {
            dismissListener?.dismiss()
            return
        }

        // The progress dialog is created once and reused on later clicks.
        if (dialogHolder == null) {
            dialogHolder = BillingProgressDialog(this.context)
        }
        dialogHolder?.show(false)

        // Both branches work the same way and differ only in the "inapp" or "subs" query type:
        // cached details launch the flow at once, otherwise details for the single product id are
        // fetched and launchWithDetails starts the flow when they arrive.
        if (skuItem.type == ProductType.INAPP) {
            val helper = billingHelper
            if (helper != null) {
                val activity = if (context is Activity) context else null
                // require throws IllegalArgumentException when the context is not an Activity,
                // because launchBillingFlow needs one.
                require(activity != null) { "invalid context to purchase sku." }
                if (helper.billingClient != null) {
                    if (skuItem.skuDetail == null) {
                        skuItem.productId?.let {
                            val list = ArrayList<String>()
                            list.add(it)
                            val params = SkuDetailsParams.newBuilder().setType("inapp").setSkusList(ArrayList(list)).build()
                            helper.billingClient!!.querySkuDetailsAsync(params, launchWithDetails(helper, activity))
                        }
                    } else {
                        skuItem.skuDetail?.let {
                            val builder = BillingFlowParams.newBuilder()
                            builder.setSkuDetails(it)
                            val flowParams = builder.build()
                            val billingResult1 = helper.billingClient!!.launchBillingFlow(activity, flowParams)
                            // The launch response code goes to the helper, so a flow that fails to
                            // open is reported like a purchase error.
                            helper.notifyPurchaseError(billingResult1.responseCode)
                        }
                    }
                }
            }
        } else if (skuItem.type == ProductType.SUBS) {
            val helper = billingHelper
            if (helper != null) {
                val activity = if (context is Activity) context else null
                require(activity != null) { "invalid context to subscribe sku." }
                if (helper.billingClient != null) {
                    if (skuItem.skuDetail == null) {
                        skuItem.productId?.let {
                            val list = ArrayList<String>()
                            list.add(it)
                            val params = SkuDetailsParams.newBuilder().setType("subs").setSkusList(ArrayList(list)).build()
                            helper.billingClient!!.querySkuDetailsAsync(params, launchWithDetails(helper, activity))
                        }
                    } else {
                        skuItem.skuDetail?.let {
                            val builder = BillingFlowParams.newBuilder()
                            builder.setSkuDetails(it)
                            val billingResult1 = helper.billingClient!!.launchBillingFlow(activity, builder.build())
                            helper.notifyPurchaseError(billingResult1.responseCode)
                        }
                    }
                }
            }
        }
        // Runs right after the flow or detail query is requested, not after the purchase
        // completes.
        dismissListener?.dismiss()
    }

    public override fun needsUserInfo(): Boolean {
        return false
    }

    /**
     * Teardown is done in guarded steps, so a failure in one step does not stop the later disposal
     * of cached and pending requests.
     */
    override fun detach() {
        super.detach()
        try {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            billingHelper?.let {
                // retryPending is set and the pending reconnect callback is removed before the
                // connection ends, so that callback cannot run after teardown.
                it.retryPending.set(true)
                it.mainHandler?.removeCallbacks(it.reconnectRunnable)
                try {
                    it.billingClient?.endConnection()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                it.connectionState = BillingManager.ConnectionState.STOP
                // Listeners are cleared so that results arriving after detach do not reach this
                // instance.
                it.listener = null
                it.purchaseListener = null
                it.restoreListener = null
                it.skuListener = null
                it.inventoryListener = null
            }
        } catch (e: Exception) {
            // teardown failures are ignored
        }
        val cache = skuCache
        ShopHelper.disposeAll(cache.skuKeys)
        // Clearing the map makes cacheSkuDetails skip rebuilding shop lists until new data is
        // loaded.
        cache.skuMap.clear()

        ShopHelper.disposeAll(pendingRequests)
    }

    /**
     * Connects the billing client and loads the last saved item map from disk. Adding the read to
     * skuKeys lets detach cancel it.
     */
    override fun onPreparePayment() {
        billingHelper?.connect()
        var cache = skuCache
        val keys = cache.skuKeys

        val request = Observable.just("cache_key_bsi")
        val mapper = DeleteAccountErrorHandler(SkuCacheFunction(cache), 2)
        val disposable = TextureUtil.subscribeSingle(ObservableMap(request, mapper), CallbackDispatcher2(cache, 0), ErrorLogConsumer(0))
        keys.add(disposable)

        // Main info is fetched only when no placements are grouped yet.
        if (SkuCache.groupSkusByPlacement().isEmpty()) {
            SessionManager.getLazyInstance().fetchMainInfo(ResponseConsumer(cache, 0) as com.fenrotor.video.live.chat.utility.ResponseCallback<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MainInfoResponse?>)
        }
    }

    /**
     * Sends each purchase whose first sku is a known product to IabVerifier. When nothing is sent,
     * the progress dialog is closed here at once.
     */
    fun verifyPurchases(purchasesMap: Map<String, Purchase?>?, showDialog: Boolean, isPaid: Boolean) {
        if (purchasesMap == null || purchasesMap.isEmpty()) {
            dismissDialog()
            return
        }
        val skusMap = SkuCache.getAllSkus()
        // A one-element array lets IabVerifyCallback share the count of started verifications.
        val counter = intArrayOf(0)
        // Owned purchases are recorded before verification starts, so the shop lists are rebuilt
        // with them right away.
        cacheSkuDetails(purchasesMap)
        val isChecked = SessionManager.getLazyInstance().mainInfo?.logPurchaseVerify ?: false

        for (purchase in purchasesMap.values) {
            // Purchases without skus or with an unknown first sku are skipped and not counted.
            if (purchase == null || purchase.skus.isEmpty()) continue
            val skuInfo = skusMap[purchase.skus[0]] ?: continue

            // The flat sku map is built only if the ad-report condition below reaches it. With
            // isChecked true or isPaid false, it is never computed.
            val proSkuItem = kotlin.lazy {
                val skuMap = skuCache.getFlatSkuMap()
                skuMap[skuInfo.sku]
            }

            // Order matters: purchase params come first, then every baseArgs value as a string,
            // then source and source_type, so later keys overwrite earlier ones.
            val params: HashMap<String, String?> = HashMap(ShopHelper.buildPurchaseParams(purchase))
            val baseArgs = baseArgs
            val map = HashMap<String, String?>()
            baseArgs?.let { args ->
                for (key in args.keySet()) {
                    map[key] = args.getString(key)
                }
            }
            params.putAll(map)
            params.put("source", source)
            params.put("source_type", sourceType)
            // The paid-purchase report is sent only for new paid purchases and only when main info
            // does not have logPurchaseVerify set.
            if (!isChecked && isPaid && proSkuItem.value != null) {
                proSkuItem.value?.let {
                    val currency = it.currency
                    val logPurchasediscount = it.logPurchasediscount
                    // The price in micros is multiplied by logPurchasediscount and truncated to
                    // Long before conversion.
                    val microConversion = ShopHelper.microsToSeconds((it.priceMicros * logPurchasediscount).toLong())
                    AnalyticsEvents.reportFacebookBilling(microConversion, currency, params)
                }
            }
            // Counted before the request is made, so the count covers every purchase sent to
            // verification.
            counter[0]++
            IabVerifier.verify(purchase.skus[0], purchase.purchaseToken, skuInfo.type, sourceType, baseArgs?.getString("sid"), IabVerifyCallback(skuInfo, this, purchase, isChecked, params, counter, showDialog))?.let {
                pendingRequests.add(it)
            }
        }
        if (counter[0] == 0) {
            dismissDialog()
        }
    }

    /**
     * Purchases are merged by key, so a repeated key replaces the older purchase. Shop lists are
     * rebuilt only when an item map is already loaded.
     */
    fun cacheSkuDetails(purchaseMap: Map<String, Purchase?>) {
        if (purchaseMap.isEmpty()) return
        this.purchaseMap.putAll(purchaseMap)
        if (skuCache.skuMap.isEmpty()) return
        onEvent(skuCache.skuMap)
    }

    /**
     * Builds one list per placement. An item is kept when it is active or owned, gets its owned
     * purchase attached, and the list is sorted by ascending priority.
     */
    override fun onEvent(data: HashMap<*, *>?) {
        val sourceList = HashMap<Int, ArrayList<SkuItem>>()
        // Keys arrive as Numbers from the cache map and are turned into Int placement ids.
        for (placement in data!!.keys) {
            val intValue = (placement as Number).toInt()
            val filteredList = ArrayList<SkuItem>()
            val map = data.get(intValue)
            if (map != null) {
                for (bsi in (map as Map<String, SkuItem>).values) {
                    // An inactive item stays visible while purchaseMap holds a purchase for its
                    // product id, so an owned item still appears after it is deactivated.
                    if (bsi.isActive || (this.purchaseMap[bsi.productId] != null)) {
                        bsi.purchase = this.purchaseMap[bsi.productId]
                        filteredList.add(bsi)
                    }
                }
            }
            // A placement with no items still gets an empty list, so callers can tell it was
            // processed.
            if (!filteredList.isEmpty()) {
                Collections.sort(filteredList, PriorityComparator())
            }
            sourceList[intValue] = filteredList
        }
        // Posted to the main thread. If startPayment has not run or detach has cleared the
        // handler, nothing is delivered.
        handler?.post { dispatchOnShopInfoReady(sourceList) }
    }

    /**
     * Hands the shop's items, by placement, to the purchase callback, which fills the store lists.
     */
    fun dispatchOnShopInfoReady(skus: Map<Int, List<SkuItem>>) {
        paymentContext?.onSkusLoaded(skus)
    }

    /**
     * Runs after setup succeeds. It issues one detail query per product type that has known skus,
     * and each query is answered through the helper's productQueryHelper.
     */
    override fun onFinished() {
        val ready = billingHelper?.let { it.billingClient!!.isReady } ?: false
        if (!ready) { return }
        for (type in ProductType.values()) {
            val skuMap = SkuCache.getAllSkus()
            val skuIds: List<String> = if (skuMap.isEmpty()) ArrayList<String>() else {
                // Keeps the ids of known skus whose type string equals this ProductType's string,
                // for example only "subs" entries on the subscription pass.
                skuMap.values.filter { TextUtils.equals(it.type, type.toString()) }.map { it.sku }
            }
            if (skuIds.isNotEmpty()) {
                val helper = billingHelper
                if (helper != null) {
                    val skuType = type.toString()
                    val listener = helper.productQueryHelper
                    if (skuType != null) {
                        try {
                            val params = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(ArrayList(skuIds)).build()
                            helper.billingClient?.querySkuDetailsAsync(params, listener)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            listener.onSkuDetailsResponse(BillingResult.newBuilder().setResponseCode(6).build(), null)
                        }
                    } else {
                        listener.onSkuDetailsResponse(BillingResult.newBuilder().setResponseCode(6).build(), null)
                    }
                }
            }
        }
    }

    /**
     * Orders by ascending priority, so priorities 3 and 1 are shown as 1, then 3.
     */
    class PriorityComparator : Comparator<SkuItem> {
        override fun compare(o1: SkuItem, o2: SkuItem): Int {
            return o1.priority - o2.priority
        }
    }

    /**
     * Handles the outcome of a purchase flow. It reports the order to analytics, verifies,
     * re-queries or dismisses depending on the result, shows the pay-error dialog once enough
     * failures are counted, and records RESULT tracking events.
     */
    class PurchaseResultCallback(val context: Context?, val proxyCallback: PaymentController, val service: GooglePayService) : PaymentSelectListener {
        override fun onPaymentSelected(result: BillingOutcome) {
            val waitingSkuItem = proxyCallback.getWaitingSkuItem()
            // Price and currency stay empty strings when no item is waiting.
            var sbPrice = ""
            var currencyCode: String? = ""
            if (waitingSkuItem != null) {
                var sbPriceValue = ShopHelper.microsToSeconds(waitingSkuItem.priceMicros)
                sbPrice = sbPriceValue.toString()
                currencyCode = waitingSkuItem.currency
            }
            var source = service.source
            var root = service.baseArgs!!.getString("root")
            var targetJid = service.targetJid
            var sourceType = service.sourceType
            var orderParams = AnalyticsEvents.newParams()
            var purchaseMap = result!!.payload as Map<String, Purchase?>?
            var order: Purchase? = null
            if (purchaseMap != null && purchaseMap.size > 0) {
                // Only the first purchase fills the analytics order fields; every purchase is
                // still verified and tracked below.
                order = purchaseMap.entries.iterator().next().value
            }
            if (order != null) {
                if (order.skus.isNotEmpty()) {
                    orderParams.put("sku", order.skus[0])
                }
                orderParams.put("orderId", order.orderId)
                orderParams.put("token", order.purchaseToken)
                orderParams.put("purchase_time", order.purchaseTime.toString())
                orderParams.put("auto_renewing", order.isAutoRenewing.toString())
            }
            orderParams.put("result", result.isSuccess.toString())
            orderParams.put("desc", BillingManager.getResponseMessage(result.responseCode))
            orderParams.put("source", source)
            orderParams.put("price", sbPrice)
            orderParams.put("currency", currencyCode)
            orderParams.put("root", root)
            orderParams.put("target_jid", targetJid)
            orderParams.put("source_type", sourceType)
            AnalyticsEvents.reportEvent("event_billing_purchase", orderParams)
            // Successful purchases are verified without the dialog flag and counted as paid.
            // Response 7 triggers a fresh purchase query without retry, and any other code only
            // closes the progress dialog.
            if (result.isSuccess) {
                service.verifyPurchases(purchaseMap, false, true)
            } else if (result.responseCode == 7) {
                GooglePayService.queryPurchases(service, false)
            } else {
                service.dismissDialog()
            }
            val mainInfoReady = SessionManager.getLazyInstance().mainInfo
            val shopConfig = mainInfoReady?.commonConfig
            // Codes 0 and 1 are never counted. Because of short-circuiting, the counter goes up
            // only when payErrorTrigger is positive. With a trigger of 3, the third counted
            // failure shows the dialog, and since the counter is not reset here, later failures
            // show it too.
            if ((shopConfig != null) && (result.responseCode != 0) && (result.responseCode != 1)) {
                if ((shopConfig.payErrorTrigger > 0) && (++SessionManager.getLazyInstance().counter >= shopConfig.payErrorTrigger)) {
                    val ctx = context
                    if (ctx is AppCompatActivity && UIHelper.isValidActivity(ctx)) {
                        val dialog = PayErrorDialog()
                        dialog.show(ctx.supportFragmentManager, "PayErrorDialogFragment")
                    }
                }
            }
            val tracker = AnalyticsTracker.Holder.instance
            // Without purchases, one RESULT event is recorded for the waiting product. Otherwise
            // one event is recorded per non-null purchase, all under the session id set in pay.
            if (purchaseMap == null || purchaseMap.isEmpty()) {
                val it = waitingSkuItem?.productId
                AnalyticsTracker.track(result.responseCode, it, tracker.sessionId, "RESULT", null, BillingManager.getResponseMessage(result.responseCode))
            } else {
                for (value in purchaseMap.keys) {
                    val order = purchaseMap[value]
                    if (order != null) {
                        val inApp = if (order.skus.isNotEmpty()) order.skus[0] else null
                        val sessionID = tracker.sessionId
                        val orderID = order.orderId
                        AnalyticsTracker.track(result.responseCode, inApp, sessionID, "RESULT", orderID, BillingManager.getResponseMessage(result.responseCode))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The flow is launched with the details the store sends back, as with cached details.
         */
        fun launchWithDetails(helper: BillingManager, activity: Activity) =
            SkuDetailsResponseListener { billingResult, skuDetailsList ->
                val details = skuDetailsList?.firstOrNull()
                if (billingResult.responseCode == 0 && details != null) {
                    val flowParams = BillingFlowParams.newBuilder().setSkuDetails(details).build()
                    helper.notifyPurchaseError(helper.billingClient!!.launchBillingFlow(activity, flowParams).responseCode)
                } else {
                    helper.notifyPurchaseError(billingResult.responseCode)
                }
            }

        /**
         * In-app purchases are always queried. For subscriptions, VIP accounts use
         * SubsRestoreListener and other accounts use a listener that receives the shouldRetry
         * flag.
         */
        fun queryPurchases(googlePayService: GooglePayService, shouldRetry: Boolean) {
            googlePayService.billingHelper?.let {
                it.queryPurchases(ProductType.INAPP.toString(), PurchaseHistoryListener(googlePayService, it, shouldRetry))
                val isVip = AccountHelper.isVip
                if (isVip) {
                    it.queryPurchases(ProductType.SUBS.toString(), SubsRestoreListener(12, googlePayService, it))
                } else {
                    it.queryPurchases(ProductType.SUBS.toString(), RestoreHistoryListener(googlePayService, it, shouldRetry))
                }
            }
        }
    }
}
