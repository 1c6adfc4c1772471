/*
 * Chooses and launches a payment channel for one SKU. The constructor builds one prototype channel
 * per type in channelMap, keyed by the same type strings the server's channel list uses, and asks
 * the shared PaymentChannelCache to fetch that list. startPayment reads the cached list, clones
 * the prototypes whose pay info matches the SKU, drops clones whose target apps are not installed,
 * and then shows a picker, pays directly, or falls back to Google Pay. When the list is missing,
 * it shows a loader and waits on stateSubject before trying again. Billing outcomes arrive through
 * onResult and are pushed into stateSubject; release tears everything down, and afterwards every
 * path that uses context!! throws.
 */
package payment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import androidx.fragment.app.FragmentManager
import com.facebook.BinderIndexLinker
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.ui.widgets.BillingProgressDialog
import com.fenrotor.video.live.chat.utility.ResponseCallback
import com.fenrotor.video.live.chat.utility.UIHelper
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.billing.BasePaymentChannel
import app.billing.BrowserPaymentChannel
import app.billing.GooglePayService
import app.billing.IntentPayChannel
import app.billing.WebViewPaymentChannel
import app.billing.scene.PaymentEventParams
import app.billing.select.InvokeFragment
import app.billing.select.PaymentItem
import app.billing2.ResultListener
import app.call.ChatUiTask
import app.error.PaymentChannelCache
import app.payment.intent.PackageResolver
import app.prefs.AppPreferences
import playbilling.BillingOutcome
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.subjects.PublishSubject

class PaymentManager(builder: Builder) : PaymentController, ResultListener {

    private var waitingSkuItem: SkuItem? = null
    /**
     * Set from the builder and nulled by release, so pay calls must happen before release.
     */
    private var context: Context?
    private val fragmentManager: FragmentManager?
    private val channelMap: ArrayMap<String, BasePaymentChannel> = ArrayMap()
    /**
     * Every clone made by startPayment or tryFallbackChannel is added here and never removed, so
     * release can detach all of them, even those from earlier calls.
     */
    private val availableChannels: MutableList<BasePaymentChannel> = ArrayList()
    /**
     * Subscriptions that wait for the channel list; cancelPendingWork disposes and clears them.
     */
    private val disposableList: MutableList<Disposable> = ArrayList()
    /**
     * Created lazily by the wait path in startPayment and reset to null by cancelPendingWork, so
     * the next wait builds a new one.
     */
    private var progressDialog: BillingProgressDialog? = null
    /**
     * A PublishSubject replays nothing, so a subscriber only sees states emitted after it
     * subscribes; release completes it.
     */
    @JvmField val stateSubject: PublishSubject<PaymentState> = PublishSubject.create()

    init {
        // Builder fields are read only here, so later changes to the builder have no effect.
        this.context = builder.context
        this.fragmentManager = builder.fragmentManager

        //setup channels
        var channel: BasePaymentChannel = GooglePayService(context, this, builder.callback, this)
        copyExtraParams(channel, builder)
        // Keys must equal VCProto channelType strings, because startPayment and tryFallbackChannel
        // look prototypes up by channelType.
        channelMap["GOOGLEPAY"] = channel

        // The builder's context must be non-null; a null one throws here.
        channel = BrowserPaymentChannel(context!!, this)
        copyExtraParams(channel, builder)
        channelMap["BROWSER"] = channel

        channel = IntentPayChannel(context!!, this)
        copyExtraParams(channel, builder)
        channelMap["INTENT"] = channel

        channel = WebViewPaymentChannel(context!!, this)
        copyExtraParams(channel, builder)
        channelMap["WEBVIEW"] = channel

        //setup data
        for (key in channelMap.keys) {
            val paymentChannel = channelMap[key]
            // Each prototype gets startPayment once, at construction; the clones made later do not
            // get it in this class.
            if (paymentChannel != null) paymentChannel.startPayment()
        }

        //get available payment channels
        PaymentChannelCache.Holder.instance.fetchChannels(null, AppPreferences.getInstance().getCachedString("gp_currency"))

        stateSubject.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Event sent through stateSubject; a null sku means no successful purchase for the waiting
     * item.
     */
    class PaymentState {
        var sku: SkuItem? = null
        var resultCode: Int = 0
    }

    /**
     * Mutable holder read once by the constructor; context and fragmentManager are needed later by
     * the non-null asserts in the payment paths.
     */
    class Builder {
        var context: Context? = null
        var fragmentManager: FragmentManager? = null
        var callback: PurchaseCallback? = null
        var extraParams: PaymentEventParams? = null
    }

    override fun onPaymentFailed(fromSource: String, errorCode: String?) {
        AnalyticsEvents.logPaymentChannelShowFailed(fromSource, errorCode)
        val context = context
        // A toast is shown only for a live Activity; an application context, or a null one after
        // release, just logs.
        if (context != null && context is Activity && UIHelper.isValidActivity(context)) {
            UIHelper.showToast(context.resources.getString(R.string.payment_unavailable))
        }
    }

    /**
     * Listens to billing results
     *
     * @param outcome outcome of payment
     */
    override fun onResult(outcome: BillingOutcome) {
        if (stateSubject.hasComplete() || stateSubject.hasThrowable()) {
            //the subject has already completed without an error, so only the pending work is dropped
            if (stateSubject.throwable == null) {
                cancelPendingWork()
                return
            }
        }

        // Every outcome gets result code 2. Only success attaches waitingSkuItem, so a failed
        // outcome emits a state whose sku is null.
        val state = PaymentState()
        state.resultCode = 2
        if (outcome.isSuccess) state.sku = waitingSkuItem
        stateSubject.onNext(state)
    }

    /**
     * Returns true only if the fallback type is not GOOGLEPAY, a prototype exists for it, its
     * payInfos is non-null, and one payInfo's sku equals the item's productId. For example,
     * fallback "WEBVIEW" with payInfos for "a" and "b" and productId "b" clones the WEBVIEW
     * prototype, binds payInfo "b", pays, and returns true.
     */
    override fun tryFallbackChannel(channel: BasePaymentChannel, skuItem: SkuItem, fallbackChannel: VCProto.PaymentChannel, listener: DismissListener?, from: String?): Boolean {
        var result = false
        if (TextUtils.equals(fallbackChannel.channelType, "GOOGLEPAY")) {
            AnalyticsEvents.logPaymentChannelShowFailed("google pay not supported for fallback", null)
            return false
        }
        val newChannel = channelMap[fallbackChannel.channelType]
        if (newChannel != null) {
            // Each attempt works on a fresh clone, so the prototype in channelMap is never bound
            // to a SKU.
            val newC = newChannel.createChannel()
            newC.fragmentManager = fragmentManager
            if (fallbackChannel.payInfos == null) {
                AnalyticsEvents.logPaymentChannelShowFailed("payInfos null for fallback:${fallbackChannel.channelType}", null)
                return false
            }
            // Only the first matching payInfo is used; if none matches, the clone is not kept or
            // paid and false is returned.
            for (payInfo in fallbackChannel.payInfos) {
                if (TextUtils.equals(payInfo.sku, skuItem.productId)) {
                    // The clone's hashCode becomes the item id, tying the display item to this one
                    // clone.
                    newC.callbackHelper = createChannelItem(payInfo, fallbackChannel, skuItem, newC.hashCode())
                    newC.setChannel(fallbackChannel)

                    availableChannels.add(newC)
                    result = true
                    break
                }
            }
            // Set even when no pay info matched, though only a matched clone goes on to pay.
            newC.launchSource = from
            if (result) newC.pay(context!!, skuItem, listener)
        } else {
            AnalyticsEvents.logPaymentChannelShowFailed("channel not found for fallback:${fallbackChannel.channelType}", null)
        }
        return result
    }

    override fun getWaitingSkuItem(): SkuItem? {
        return waitingSkuItem
    }

    /**
     * Pays on the GOOGLEPAY prototype itself, not a clone, with no dismiss listener, and logs the
     * launch with its reason.
     */
    fun payWithGooglePay(skuItem: SkuItem, reason: String?) {
        val channel = channelMap["GOOGLEPAY"]
        if (channel != null) {
            channel.pay(context!!, skuItem, null)

            AnalyticsEvents.logDirectLaunchPayment(skuItem.productId, reason, channel.baseArgs)
        } else {
            onPaymentFailed("googlePay not found", null)
        }
    }

    /**
     * Called from the dialog's cancel listener, the wait subscription, onResult after completion,
     * and release; after it, no wait is active and no loader is shown.
     */
    fun cancelPendingWork() {
        disposableList.forEach {
            it.dispose()
        }
        disposableList.clear()
        if (progressDialog != null) {
            val dialog = progressDialog!!.dialog
            if (dialog != null) {
                // Exceptions from checking or dismissing the dialog are ignored, so progressDialog
                // is still nulled.
                try {
                    if (dialog.isShowing) dialog.dismiss()
                } catch (e: Exception) {
                }
            }
        }
        progressDialog = null
    }

    /**
     * Works in this order: third-party payment off goes to Google Pay; an unusable cached list
     * waits for a refresh; otherwise matching channels are built, filtered and launched.
     */
    fun startPayment(waitingSkuItem: SkuItem) {
        this.waitingSkuItem = waitingSkuItem
        val mainInfo = SessionManager.SessionHelper.getSession().mainInfo
        // A session without mainInfo counts as third-party payment being off.
        if (!(mainInfo != null && mainInfo.thirdPartyPayment)) {
            AnalyticsEvents.logPaymentChannelShowFailed("channel disabled", null)
            payWithGooglePay(waitingSkuItem, "channel disabled")
            return
        }

        if (isPaymentUnavailable()) {
            AnalyticsEvents.logPaymentChannelShowFailed("invalidPaymentChannel", null)
            //show loading
            if (progressDialog == null) {
                progressDialog = BillingProgressDialog(context!!)
                progressDialog!!.dialog?.setOnCancelListener { cancelPendingWork() }
            }
            progressDialog!!.show(true)

            //await result
            val resultStream = ObservableFilter(stateSubject, BinderIndexLinker(21))
                    .observeOn(AndroidSchedulers.mainThread())
            disposableList.add(resultStream.subscribe({
                // The list has come back: the loader closes and the purchase goes on, on Google
                // Pay when the list is still unusable.
                cancelPendingWork()
                // The check before re-entering startPayment means the retry always reaches the
                // channel-building path and cannot loop back into waiting.
                if (isPaymentUnavailable()) payWithGooglePay(waitingSkuItem, "invalidPaymentChannel") else startPayment(waitingSkuItem)
            }, { it.printStackTrace() }, Functions.EMPTY_ACTION))
            // The subscription is made before the fetch is requested, since stateSubject would not
            // deliver anything emitted earlier.
            PaymentChannelCache.Holder.instance.fetchChannels(ChatUiTask(2, this, waitingSkuItem) as ResponseCallback<VCProto.PaymentChannelsV2Response?>, AppPreferences.getInstance().getCachedString("gp_currency"))
            return
        }

        // Holds only this call's clones, while the field keeps every clone for release.
        val availChannels: MutableList<BasePaymentChannel> = ArrayList()
        val response = PaymentChannelCache.Holder.instance.channelsResponse
        if (!isPaymentUnavailable()) {
            // Channel types with no prototype in channelMap are skipped.
            response!!.channels.forEach {
                val type = it.channelType
                val channel = channelMap[type]
                if (channel != null) {
                    val newChannel = channel.createChannel()
                    // Google Pay is offered whatever the SKU, without pay info, so its item gets
                    // no reward coins.
                    if (TextUtils.equals(newChannel.getChannelType(), "GOOGLEPAY")) {
                        newChannel.callbackHelper = createChannelItem(null, it, waitingSkuItem, newChannel.hashCode())
                        newChannel.setChannel(it)
                        availChannels.add(newChannel)
                        this.availableChannels.add(newChannel)
                        // Acts as continue: it moves on to the next channel, not out of
                        // startPayment.
                        return@forEach
                    }
                    val payInfos = it.payInfos
                    if (payInfos != null) {
                        for (payInfo in payInfos) {
                            // Only the first payInfo whose sku equals productId binds the clone; a
                            // channel with no match is left out.
                            if (TextUtils.equals(payInfo.sku, waitingSkuItem.productId)) {
                                newChannel.callbackHelper = createChannelItem(payInfo, it, waitingSkuItem, newChannel.hashCode())
                                newChannel.setChannel(it)
                                availChannels.add(newChannel)
                                this@PaymentManager.availableChannels.add(newChannel)

                                break
                            }
                        }
                    }
                }
            }

            val iterator = availChannels.iterator()
            while (iterator.hasNext()) {
                val channelItem = iterator.next()
                val channelInfo = channelItem.paymentChannel
                if (channelInfo != null) {
                    // Only channels flagged this way are checked; a null or empty result from
                    // PackageResolver means no app can handle them, so they are removed.
                    if (channelInfo.isDetectIntentConfigURI) {
                        val context = YooApp.app.applicationContext
                        val uris = PackageResolver.resolvePackages(context, channelInfo, PaymentManager::class.java.simpleName)
                        if (uris == null || uris.isEmpty()) {
                            iterator.remove()
                        }
                    }
                }
            }
        }
        // An empty list, from no matches or after every channel is filtered out, falls back to
        // Google Pay.
        if (availChannels.isEmpty()) {
            payWithGooglePay(waitingSkuItem, "no availableChannels")
        } else {
            var lastChannel: VCProto.PaymentChannel? = null
            if (availChannels.size == 1) lastChannel = availChannels[0].paymentChannel
            // Two or more channels always open the picker. A single channel opens it only when its
            // displayMode is 1. For example, one WEBVIEW channel with displayMode 0 pays directly.
            if ((lastChannel != null && lastChannel.displayMode == 1) || availChannels.size > 1) {
                //show InvokeFragment
                val fm = fragmentManager
                val bundle = Bundle()
                val fragment = InvokeFragment()
                fragment.arguments = bundle
                // The fragment gets its own copy of the list.
                fragment.items = ArrayList<BasePaymentChannel>().apply { addAll(availChannels) }
                fragment.skuItem = waitingSkuItem
                // A null fragmentManager from the builder throws here.
                fragment.show(fm!!, InvokeFragment::class.java.simpleName)
            } else {
                //directly invoke
                val channel = availChannels[0]
                val fm = fragmentManager
                // The channel needs the fragment manager before pay, as tryFallbackChannel also
                // sets it.
                channel.fragmentManager = fm
                channel.pay(context!!, waitingSkuItem, null)

                AnalyticsEvents.logDirectLaunchPayment(waitingSkuItem.productId, "displaymode 0", channel.baseArgs)
            }
        }
    }

    /**
     * Detaches prototypes and clones, nulls context, disposes and clears the cache's two tasks,
     * drops pending waits, then completes stateSubject. After that, onResult only cancels pending
     * work.
     */
    fun release() {
        for (key in channelMap.keys) {
            val channel = channelMap[key]
            channel?.detach()
        }

        for (channel in availableChannels) {
            channel.detach()
        }

        context = null
        val cache = PaymentChannelCache.Holder.instance
        val fetchTask = cache.requestDisposable
        if (fetchTask != null) {
            UIHelper.dispose(fetchTask)
        }
        val refreshTask = cache.installAppDisposable
        if (refreshTask != null) {
            UIHelper.dispose(refreshTask)
        }
        cache.requestDisposable = null
        cache.installAppDisposable = null
        cancelPendingWork()
        stateSubject.onComplete()
    }

    /**
     * Reaches only the prototypes in channelMap, not clones in availableChannels.
     */
    fun pauseChannels() {
        for (key in channelMap.keys) {
            val channel = channelMap[key]
            channel?.onPreparePayment()
        }
    }

    companion object {

        /**
         * Builds the display item for a channel. GOOGLEPAY gets google_icon; every other type gets
         * the placeholder. Reward coins are the pay info's counts minus the SKU's counts, e.g. 120
         * minus 100 gives 20, and stay at their default when checkout is null.
         */
        private fun createChannelItem(checkout: VCProto.PayInfo?, channel: VCProto.PaymentChannel, skuItem: SkuItem, id: Int): PaymentItem {
            val item = PaymentItem(0)
            val iconRes = when (channel.channelType) {
                "BROWSER" -> R.drawable.ic_payment_placeholder
                "GOOGLEPAY" -> R.drawable.google_icon
                "INTENT" -> R.drawable.ic_payment_placeholder
                "WEBVIEW" -> R.drawable.ic_payment_placeholder
                else -> R.drawable.ic_payment_placeholder
            }
            item.iconRes = iconRes
            item.iconUrl = channel.icon
            if (checkout != null) {
                item.rewardCoins = checkout.counts - skuItem.counts
            }
            item.channelType = channel.channelType
            item.channelName = channel.channelName
            item.id = id

            return item
        }

        private fun copyExtraParams(channel: BasePaymentChannel, builder: Builder) {
            val params = builder.extraParams
            // Extra event params go into the channel's baseArgs, which the launch logs include.
            if (params != null) channel.baseArgs.putAll(params.bundle)
        }

        /**
         * True when no list is cached or its status is anything other than 1; startPayment checks
         * it before and after waiting.
         */
        fun isPaymentUnavailable(): Boolean {
            val resp = PaymentChannelCache.Holder.instance.channelsResponse
            return (resp == null || resp.status != 1)
        }

    }
}
