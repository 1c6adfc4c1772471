/*
 * Sells a SKU through an external browser. pay checks the item, may show the payment dialog, and
 * hands off to createOrder, which requests a server order behind a progress dialog. A created
 * order is stored in PaymentOrderCache and opened by openCustomTab. openCustomTab also builds a
 * BrowserSession and registers a ResumeVerifier, so the order is verified when the paying activity
 * resumes. The fields disposable and session hold the pending request and the latest session;
 * createOrder and detach both cancel the first and unregister the second. showChannelChooser and
 * launchPaymentActivity start BrowserPaymentActivity, directly for an installed app or after an
 * app picker.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.analytics.AnalyticsEvents
import app.billing.select.AppPickerFragment
import app.payment.intent.PaymentIntentFactory
import androidx.core.app.BundleCompat
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.ui.intent.BrowserPaymentActivity
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper
import com.fenrotor.video.live.chat.ui.widgets.BillingProgressDialog
import com.fenrotor.video.live.chat.utility.customtabs.CustomTabLauncher
import customtab.CustomTabColorBuilder
import androidx.browser.customtabs.CustomTabsIntent
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.fenrotor.video.live.chat.utility.UIHelper
import media.cache.TextureUtil
import payment.DismissListener
import payment.PaymentController

class BrowserPaymentChannel(context: Context, proxyCallback: PaymentController) : BasePaymentChannel(context, proxyCallback) {

    /**
     * Ties one custom-tab launch to the activity that started it, by its simple class name, and to
     * the extras bundle that carries the order.
     */
    class BrowserSession(
        activity: Activity?,
        val bundle: Bundle?
    ) {
        /**
         * The activity must be non-null, or this line throws. Only the simple class name is kept,
         * so any later activity of the same class counts as the payer.
         */
        val activityName: String = activity!!.javaClass.simpleName
        var lifecycleCallback: ResumeVerifier? = null


        /**
         * lifecycleCallback is never cleared, so repeated calls from createOrder, detach and
         * ResumeVerifier just unregister the same callback again.
         */
        fun unregisterLifecycle() {
            if (lifecycleCallback != null) {
                YooApp.getInstance().unregisterActivityLifecycleCallbacks(lifecycleCallback)
            }
        }

        /**
         * Requires a non-null bundle. It writes the result into that same bundle, overwriting
         * earlier extra_result and extra_msg values, then broadcasts it.
         */
        fun reportResult(resultKey: String?, resultMsg: String?) {
            bundle!!.putString("extra_result", resultKey)
            bundle.putString("extra_msg", resultMsg)
            PaymentBroadcastHelper.instance.sendRechargeResult(bundle)
        }
    }

    /**
     * Pending create-order request, disposed before a new request and on detach.
     */
    var disposable: Disposable? = null
    var session: BrowserSession? = null


    override fun getChannelType(): String {
        return "BROWSER"
    }

    /**
     * Copies channel, baseArgs and fragmentManager into a fresh instance. disposable and session
     * are not copied, so the copy starts with no pending request or verifier.
     */
    override fun createChannel(): BasePaymentChannel {
        val basePayChannel = BrowserPaymentChannel(this.context, proxyCallback)
        basePayChannel.setChannel(this.paymentChannel)
        basePayChannel.baseArgs.putAll(this.baseArgs)
        basePayChannel.fragmentManager = this.fragmentManager
        return basePayChannel
    }

    override fun startPayment() {
    }

    override fun pay(context: Context, skuItem: SkuItem, listener: DismissListener?) {
        if (hasProductId(skuItem)) {
            // When user info is needed, the order is created from the dialog listener's onFailure;
            // onSuccess does nothing here.
            if (needsUserInfo()) {
                showPaymentDialog(skuItem, object : BasePaymentChannel.PaymentListener {
                    override fun onSuccess() {
                    }

                    override fun onFailure() {
                        createOrder(context, skuItem, listener)
                    }

                })
            } else {
                createOrder(context, skuItem, listener)
            }
        } else {
            // A SKU without a product id is reported and no order is requested.
            reportError(skuItem, "invalid skuItem")
        }
    }


    fun createOrder(context: Context, skuItem: SkuItem, listener: DismissListener?) {
        // Cancelling the earlier request stops its consumer from opening a second tab.
        // Unregistering the old session stops its verifier from firing on the next resume.
        disposable?.let { UIHelper.dispose(it) }
        session?.unregisterLifecycle()
        if (dialogHolder == null) {
            dialogHolder = BillingProgressDialog(this.context)
        }
        dialogHolder!!.show(false)
        // orderId is put into this bundle before saveOrder, so the cached bundle carries it.
        val defaultArgs = buildPurchaseBundle(skuItem, null)
        // A created order is saved for the later check and opened in a custom tab; the tab falls
        // back to the browser chooser.
        val subscriber = Consumer<VCProto.PaymentOrderResponse> { response ->
            dismissDialog()
            // Only status 1 counts as created. A null response, or status 0 for example, logs
            // failed and calls onPaymentFailed without opening a tab.
            if (response != null && response.status == 1) {
                defaultArgs.putString("orderId", response.orderId)
                AnalyticsEvents.logPaymentCreateOrderResult("success", null, defaultArgs, null)
                PaymentOrderCache.InstanceHolder.instance.saveOrder(defaultArgs)
                openCustomTab(skuItem, response, PaymentResultAdapter(this))
            } else {
                AnalyticsEvents.logPaymentCreateOrderResult("failed", "error response", defaultArgs, null)
                proxyCallback.onPaymentFailed("create order failed", "error response")
            }
        }
        val resultConsumer = PaymentOrderConsumer(this, skuItem, defaultArgs)
        val requestParams = PaymentIntentFactory.toRequestParams(defaultArgs)
        disposable = TextureUtil.subscribeWithDefaults(ApiProvider.requestPaymentOrder(requestParams), null, subscriber, resultConsumer)
    }

    /**
     * Runs the same cleanup as the start of createOrder, after the base class detaches.
     */
    override fun detach() {
        super.detach()
        disposable?.let { UIHelper.dispose(it) }
        session?.unregisterLifecycle()
    }

    interface OrderCallback {
        fun onOrderReady(skuItem: SkuItem, response: VCProto.PaymentOrderResponse)
    }

    /**
     * Builds its own extras from a fresh purchase bundle plus the order response. ResumeVerifier
     * later checks this bundle for orderId, not createOrder's defaultArgs.
     */
    internal fun openCustomTab(
        skuItem: SkuItem,
        orderResponse: VCProto.PaymentOrderResponse,
        analytics: PaymentResultAdapter
    ) {
        val paramsBundle = buildPurchaseBundle(skuItem, null)
        val bundle = PaymentIntentFactory.buildExtras(paramsBundle, orderResponse, null)
        // context must be an Activity here, otherwise the cast throws.
        val activity = this.context as Activity
        session = BrowserSession(activity, bundle)
        // The verifier is registered on the Application, so it hears every activity's resume and
        // filters by the session's class name itself.
        session!!.lifecycleCallback = ResumeVerifier(session!!)
        YooApp.getInstance().registerActivityLifecycleCallbacks(session!!.lifecycleCallback)
        val intent = Intent(Intent.ACTION_VIEW)
        val builder = CustomTabColorBuilder()
        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
        builder.toolbarColor = -0x1
        val closeBitmap = BitmapFactory.decodeResource(YooApp.getInstance().resources, R.drawable.ic_bar_back)
        intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", closeBitmap)
        // A new Intent has no extras, so this branch always runs. Custom-tabs browsers look for
        // the session key, even when it holds a null binder, to treat the intent as a custom tab.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val bundleFragment = Bundle()
            BundleCompat.putBinder(bundleFragment, "android.support.customtabs.extra.SESSION", null)
            intent.putExtras(bundleFragment)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        val toolbarColor = builder.toolbarColor
        val bundleFragment = Bundle()
        if (toolbarColor != null) {
            bundleFragment.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        }
        intent.putExtras(bundleFragment)
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val orderCallback = ChromeTabLaunchCallback(bundle, skuItem, orderResponse, this, analytics)
        // The extras built above reach the browser only by being copied onto a default
        // CustomTabsIntent's intent; the local intent itself is never started.
        CustomTabLauncher.openCustomTab(
            activity,
            CustomTabsIntent.Builder().build().also { it.intent.putExtras(intent) },
            Uri.parse(orderResponse.targetURL),
            orderCallback,
            bundle,
            skuItem.productId
        )
    }

    /**
     * Returns false only when no listed app is installed and no fragment manager can be found.
     * Otherwise it launches the installed app's flow or shows the picker, and returns true.
     */
    fun showChannelChooser(
        apps: ArrayList<String>,
        skuItem: SkuItem,
        orderResponse: VCProto.PaymentOrderResponse
    ): Boolean {
        val installedApp = findInstalledApp(apps)
        if (!TextUtils.isEmpty(installedApp)) {
            launchPaymentActivity(installedApp, skuItem, orderResponse, true)
            return true
        }
        // The fragment manager is taken from the context only when missing, then kept in the field
        // for later calls.
        if (fragmentManager == null && this.context is BaseVideoChatActivity<*>) {
            fragmentManager = this.context.getSupportFragmentManager()
        }
        if (fragmentManager == null) {
            return false
        }
        val appPickerFragment = AppPickerFragment.Builder.newInstance(
            ArrayList(apps), this,
            skuItem, paymentChannel!!.icon, orderResponse
        )
        appPickerFragment.show(fragmentManager!!, AppPickerFragment::class.java.simpleName)
        val skuId = skuItem.productId
        val pageShowParams = AnalyticsEvents.newParams()
        pageShowParams.putAll(AnalyticsEvents.bundleToParams(this.baseArgs))
        pageShowParams.put("sku", skuId)
        AnalyticsEvents.reportEvent("event_payment_choose_app_page_show", pageShowParams)
        return true
    }

    /**
     * packageName goes into the purchase bundle, so BrowserPaymentActivity receives the chosen app
     * along with the order response.
     */
    fun launchPaymentActivity(
        packageName: String?,
        skuItem: SkuItem,
        orderResponse: VCProto.PaymentOrderResponse,
        fromPicker: Boolean
    ) {
        val paramsBundle = buildPurchaseBundle(skuItem, packageName)
        AnalyticsEvents.logPaymentBrowserLaunch(paramsBundle, skuItem.productId, "browser", fromPicker)
        val intent = Intent(this.context, BrowserPaymentActivity::class.java)
        intent.putExtra("extra_data", paramsBundle)
        intent.putExtra("extra_create_order_resp", orderResponse)
        this.context.startActivity(intent)
    }
}
