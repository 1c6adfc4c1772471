/*
 * Serves as the base for payment channels. It keeps a shared argument Bundle that starts with the
 * subclass's channel type, is filled by setChannel from the server's channel config, and is copied
 * into each purchase Bundle. Subclasses supply the type and the pay/startPayment flow. The base
 * class orders resolved payment apps, picks a direct app, and shows the fill-user-info dialog
 * through fragmentManager. setChannel must run before the methods that read paymentChannel, or
 * those methods return null or false and leave out the channel fields. Failures go to
 * proxyCallback.onPaymentFailed, and detach releases the fragment manager and the progress dialog.
 */
package app.billing

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentManager

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.ui.widgets.BillingProgressDialog

import java.util.ArrayList

import app.payment.intent.PackageResolver

import app.billing.userinfo.FillUserInfoLauncher

import app.results.CheckResult

import payment.DismissListener
import payment.PaymentController

import app.billing.select.PaymentItem

import app.handler.ShopHelper

abstract class BasePaymentChannel(
    val context: Context,
    @JvmField val proxyCallback: PaymentController
) {
    /**
     * These are the shared arguments. buildPurchaseBundle and showPaymentDialog copy them, so
     * later puts here do not reach bundles that were already built.
     */
    val baseArgs: Bundle
    var paymentChannel: VCProto.PaymentChannel? = null
    var dialogHolder: BillingProgressDialog? = null
    var callbackHelper: PaymentItem? = null
    var launchSource: String? = null
    var fragmentManager: FragmentManager? = null

    init {
        baseArgs = Bundle()
        // getChannelType runs during base construction, before any subclass property initialisers,
        // so overrides must not read subclass fields.
        baseArgs.putString("channel_type", getChannelType())
    }

    abstract fun getChannelType(): String

    open fun createChannel(): BasePaymentChannel {
        throw UnsupportedOperationException()
    }

    /**
     * Returns null when there is no channel, no intentConfig, or an empty noAppDescription.
     */
    fun getNoAppDescription(): String? {
        var desc: String? = null
        if (paymentChannel != null) {
            val config = paymentChannel!!.intentConfig
            if (config != null && !TextUtils.isEmpty(config.noAppDescription)) {
                desc = config.noAppDescription
            }
        }

        return desc
    }

    /**
     * By default the channel reports the "unknown" result as unavailable; subclasses override this
     * to answer for their own type.
     */
    open fun checkAvailability(channelType: String?): CheckResult<String?> {
        return CheckResult("unknown", false)
    }

    /**
     * 获取可用的payment app，按appOrderList排序
     */
    fun getAvailableApps(context: Context): ArrayList<String>? {
        // The result is ordered in two parts: first the resolved packages that appear in
        // appOrderList, in that list's order, then the rest in resolver order. Example: resolved
        // [b, c, d] with order [c, x, b] gives [c, b, d].
        val co = paymentChannel
        val packages = PackageResolver.resolvePackages(
            context,
            co,
            javaClass.simpleName
        )
        if (packages == null || packages.isEmpty()) {
            return null
        }
        // A missing intentConfig returns null even when packages were resolved.
        val config = co?.intentConfig ?: return null
        val packageOrder = listOf(*config.appOrderList)
        val orderedList = ArrayList<String>()
        // remainings is a copy, so removals do not disturb the contains checks on packages.
        val remainings = ArrayList(packages)
        var i = 0
        val N = packageOrder.size
        while (i < N) {
            if (packages.contains(packageOrder!![i])) {
                // This check skips duplicate entries in appOrderList, so each package appears
                // once.
                if (!orderedList.contains(packageOrder!![i])) {
                    orderedList.add(packageOrder!![i])
                }
                remainings.remove(packageOrder!![i])
            }
            i++
        }
        orderedList.addAll(remainings)

        return orderedList
    }

    open fun onSkuSelected(sku: SkuItem) {
    }

    open fun onPreparePayment() {}

    abstract fun pay(
        currentContext: Context, payItem: SkuItem,
        dismissListener: DismissListener?
    )

    abstract fun startPayment()

    open fun dismissDialog() {
        if (dialogHolder != null) {
            // The dialog may already be gone or detached, so a failing dismiss is ignored, and the
            // holder is cleared in every case.
            val ref = dialogHolder!!.dialog
            if (ref != null) {
                try {
                    if (ref.isShowing) {
                        ref.dismiss()
                    }
                } catch (ignored: Exception) {
                }
            }
        }

        dialogHolder = null
    }

    /**
     * Reads a key that this class never writes, so callers or subclasses must put it into
     * baseArgs.
     */
    val targetJid: String?
        get() = baseArgs.getString("targetJid")

    /**
     * 是否需要补充用户信息
     * @return true if user info is needed
     */
    open fun needsUserInfo(): Boolean {
        // Returns true only when the channel has fuipc and its url is non-empty.
        return paymentChannel?.fuipc != null
                && !TextUtils.isEmpty(paymentChannel?.fuipc?.url)
    }

    fun buildPurchaseBundle(payItem: SkuItem, packageName: String?): Bundle {
        // Purchase fields are laid over a copy of baseArgs. When a channel is set, its
        // channel_type replaces the one stored at construction.
        val args = Bundle(baseArgs)
        args.putString("sku", payItem.productId)
        args.putString("currency", payItem.currency)
        args.putString("price", payItem.price)
        args.putString("package_name", packageName)

        args.putFloat("extra_log_discount", payItem.logPurchasediscount)
        args.putString("launch_source", launchSource)
        if (paymentChannel != null) {
            args.putString("channel_type", paymentChannel!!.channelType)
            args.putString("channel_name", paymentChannel!!.channelName)
        }
        // priceMicros is stored as a double only after passing through ShopHelper.microsToSeconds.
        args.putDouble("extra_price_micros", ShopHelper.microsToSeconds(payItem.priceMicros))

        return args
    }

    open fun detach() {
        // Clearing fragmentManager first means a later showPaymentDialog reports a failure instead
        // of showing a dialog.
        fragmentManager = null
        dismissDialog()
    }

    /**
     * 在packageList中查找directApps配置的app
     * @param packageList 需要匹配的package
     * @return 第一个匹配的package，没有则返回null
     */
    fun findInstalledApp(packageList: ArrayList<String>): String? {
        // Priority follows the order of directApps, not packageList. Example: directApps [a, b]
        // with packageList [b, a] returns a.
        if (paymentChannel == null) {
            return null
        }

        val config = paymentChannel!!.intentConfig
        if (config != null && config.directApps != null) {
            for (pkg in config.directApps!!) {
                if (packageList.contains(pkg)) {
                    return pkg
                }
            }
        }

        return null
    }

    fun showPaymentDialog(selected: SkuItem?, userInfoListener: PaymentListener) {
        if (fragmentManager != null) {
            // selected must be non-null whenever a fragmentManager is set, because it is
            // dereferenced here.
            val bundle = buildPurchaseBundle(selected!!, null)

            var matchedPkg = FillUserInfoLauncher.STATUS_NONE
            val config = paymentChannel

            val launcher = FillUserInfoLauncher()
            val realBundle = Bundle(bundle)
            // The launcher receives the purchase fields both at top level and nested under
            // "bundle", plus the whole channel as "payload".
            realBundle.putBundle("bundle", bundle)
            realBundle.putParcelable("payload", config)
            launcher.listener = userInfoListener
            launcher.arguments = realBundle
            try {
                // An exception from show is caught and dropped, and nothing is reported through
                // proxyCallback.
                launcher.show(fragmentManager!!, FillUserInfoLauncher::class.java.simpleName)
            } catch (ignored: Exception) {
            }

        } else {
            // The only case that reports here is a missing fragmentManager, not a bad sku.
            reportError(selected, "invalid skuItem")
        }
    }

    val sourceType: String?
        get() = baseArgs.getString("source_type")

    val source: String?
        get() = baseArgs.getString("source")

    fun reportError(sku: SkuItem?, reason: String) {
        // Only the reason is forwarded, with null as the second argument; the sku is not used.
        proxyCallback.onPaymentFailed(reason, null)
    }

    fun setChannel(channel: VCProto.PaymentChannel?) {
        paymentChannel = channel
        // A null channel clears paymentChannel but leaves the values an earlier setChannel put
        // into baseArgs.
        if (channel == null) {
            return
        }

        baseArgs.putString("channel_type", channel.channelType)
        baseArgs.putString("channel_name", channel.channelName)
        val info = channel.fuipc
        if (info != null) {
            baseArgs.putString("userinfo_url", info.url)
            // The flag is stored as the string "true" or "false", not as a boolean extra.
            baseArgs.putString("is_mandatory", java.lang.Boolean.toString(info.isMandatory))
        }
    }

    /**
     * The showPaymentDialog caller supplies this listener, which is handed to FillUserInfoLauncher
     * as its listener.
     */
    interface PaymentListener {
        fun onSuccess()

        fun onFailure()
    }

    companion object {
        @JvmStatic
        fun hasProductId(sku: SkuItem?): Boolean {
            // Returns false for a null sku and for an empty productId.
            return sku != null && !TextUtils.isEmpty(sku.productId)
        }
    }
}
