/*
 * Pays through an app on the device. It looks up the apps that can take the payment. It opens the
 * payment page directly when findInstalledApp names one, and otherwise shows an app picker. When
 * no app is found, it hands the payment to the first backup channel. checkAvailability decides
 * whether that backup route may be used, analytics events are logged on every branch, and
 * createChannel clones the channel config, args and fragment manager into a new instance.
 */
package app.billing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import app.analytics.AnalyticsEvents
import app.billing.select.AppPickerFragment
import app.results.CheckResult
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.ui.intent.IntentPaymentActivity
import payment.DismissListener
import payment.PaymentController

internal class IntentPayChannel(context: Context, proxyCallback: PaymentController) : BasePaymentChannel(context, proxyCallback) {

    /**
     * The clone gets a copy of the baseArgs entries, not the same Bundle, so later edits to either
     * one do not affect the other.
     */
    override fun createChannel(): BasePaymentChannel {
        val payChannel = IntentPayChannel(this.context, this.proxyCallback)

        payChannel.setChannel(this.paymentChannel)
        payChannel.baseArgs.putAll(this.baseArgs)
        payChannel.fragmentManager = this.fragmentManager
        return payChannel
    }

    /**
     * Returns ok only when the first backup channel exists, has a non-empty icon2 and lists a pay
     * info whose sku equals the given one. Each failed check returns its own message, which
     * callers pass to analytics. For example, sku "a" checked against pay infos with skus "b" and
     * "a" gives "No Error" and true.
     */
    override fun checkAvailability(sku: String?): CheckResult<String?> {
        if (this.paymentChannel?.backUpChannels == null) {
            return CheckResult("Payment Channel null", false)
        }
        val backupChannels = this.paymentChannel!!.backUpChannels
        if (backupChannels.isEmpty()) {
            return CheckResult("Backup Channel null or empty", false)
        }
        var backUpChannel = backupChannels[0]
        if (backUpChannel == null) {
            return CheckResult("Backup Channel item null", false)
        }
        if (TextUtils.isEmpty(backUpChannel.icon2)) {
            return CheckResult("Backup Channel icon null", false)
        }
        val priceInfos = backUpChannel.payInfos
        if (priceInfos == null) {
            return CheckResult("no payInfo config", false)
        }
        var hasMatch = false
        priceInfos.indices.forEach { i ->
            if (TextUtils.equals(priceInfos[i].sku, sku)) {
                hasMatch = true
                // This only ends the current lambda call, so the loop still visits the remaining
                // indices, and hasMatch stays true after the first match.
                return@forEach
            }
        }

        return if (!hasMatch) {
            CheckResult("sku mismatch", false)
        } else {
            CheckResult("No Error", true)
        }
    }

    override fun getChannelType(): String {
        return "INTENT"
    }

    /**
     * Passes the selection to the first backup channel through proxyCallback, tagged click_backup.
     * It does this only when checkAvailability passes, and otherwise returns without any report.
     */
    override fun onSkuSelected(skuItem: SkuItem) {
        // Requires a productId; a null one throws here.
        val sku = skuItem.productId!!
        if (!checkAvailability(sku).ok) {
            return
        }
        // The Bundle copy keeps the sku out of the channel's own baseArgs.
        val args = Bundle(this.baseArgs)
        args.putString("sku", skuItem.productId)
        AnalyticsEvents.logSparePaymentLaunch(args, "click", getBackupChannelTag(), false)

        val backUpChannel = paymentChannel!!.backUpChannels[0]
        backUpChannel?.let {
            this.proxyCallback.tryFallbackChannel(this, skuItem, backUpChannel, null, "click_backup")
        }

    }

    override fun startPayment() {}

    /**
     * An item without a product id is reported as an error. When user info is needed, payment goes
     * on only from the dialog's onFailure callback, and onSuccess does nothing here.
     */
    override fun pay(context: Context, skuItem: SkuItem, dismissListener: DismissListener?) {
        if (!BasePaymentChannel.hasProductId(skuItem)) {
            reportError(skuItem, "invalid skuItem")
        } else if (needsUserInfo()) {
            showPaymentDialog(skuItem, object : BasePaymentChannel.PaymentListener {
                override fun onSuccess() {}

                override fun onFailure() {
                    resolveAndPay(context, skuItem, dismissListener)
                }
            })
        } else {
            resolveAndPay(context, skuItem, dismissListener)
        }
    }

    /**
     * Has three outcomes. If findInstalledApp names an app, the payment page opens with autoLaunch
     * true. If apps exist but none was named, AppPickerFragment is shown. If there are no apps,
     * the backup channel is tried, and when that is unavailable or fails, the no-app text is
     * toasted and logged.
     */
    private fun resolveAndPay(context: Context?, sku: SkuItem, dismissListener: DismissListener?) {
        var fallbackSuccess: String?
        var availableApps = getAvailableApps(context!!)
        // This is the same Bundle as baseArgs, not a copy.
        val fixBaseArgs = this.baseArgs
        if (availableApps != null && !availableApps.isEmpty()) {
            this.launchSource = "resolve_success"
            fallbackSuccess = findInstalledApp(availableApps)
            if (!TextUtils.isEmpty(fallbackSuccess)) {
                launchIntentPage(fallbackSuccess, sku, true)
                return
            } else {
                // Falls back to the activity's support fragment manager and keeps it for later
                // calls. Without a fragment manager the picker cannot be shown, so the payment is
                // reported as an error.
                if (this.fragmentManager == null && this.context is BaseVideoChatActivity<*>) {
                    this.fragmentManager = this.context.supportFragmentManager
                }
                if (this.fragmentManager == null) {
                    reportError(sku, "fragment manager null")
                    return
                }
                availableApps = ArrayList(availableApps)
                val payFragment = AppPickerFragment.Builder.newInstance(
                  availableApps, this, sku, this.paymentChannel!!.icon, null)
                payFragment.show(this.fragmentManager!!, AppPickerFragment::class.java.simpleName)
                var args = AnalyticsEvents.newParams()
                args.putAll(AnalyticsEvents.bundleToParams(fixBaseArgs))
                args.put("sku", sku.productId)
                AnalyticsEvents.reportEvent("event_payment_choose_app_page_show", args)
                return
            }
        } else {
            // Availability is only checked on this no-app branch, and the result is logged before
            // the backup channel is tried.
            val result = checkAvailability(sku.productId!!)
            val args = Bundle(fixBaseArgs)
            args.putString("sku", sku.productId)
            AnalyticsEvents.logSparePaymentShowResult(result.ok, result.message, args, getBackupChannelTag(), true)
            // Stays false when the check fails or the first backup entry is null, which leads to
            // the no-app message.
            var fallbackSuccess2 = false
            if (result.ok) {
                AnalyticsEvents.logSparePaymentLaunch(args, "not_installed_app", getBackupChannelTag(), true)
                val backUpChannel = paymentChannel!!.backUpChannels[0]
                backUpChannel?.let {
                    fallbackSuccess2 = this.proxyCallback.tryFallbackChannel(this, sku, backUpChannel, dismissListener, "resolve_fallback")
                }

            }
            if (!fallbackSuccess2) {
                // Requires a non-null description. An empty one skips the toast, but the
                // not-installed event is still logged.
                fallbackSuccess = getNoAppDescription()!!
                if (!TextUtils.isEmpty(fallbackSuccess)) {
                    Toast.makeText(YooApp.getInstance(), fallbackSuccess, Toast.LENGTH_SHORT).show()
                }
                AnalyticsEvents.logPaymentNotInstalledApp(fixBaseArgs, sku.productId)
            }
        }
    }

    /**
     * Uses 30 for pendingTimeOut and 0 for startType only when the channel has no intentConfig.
     * browser must be non-null. The purchase bundle travels to IntentPaymentActivity as
     * extra_data.
     */
    fun launchIntentPage(browser: String?, sku: SkuItem, autoLaunch: Boolean) {
        var pendingTimeOut = 30
        var startType = 0
        val config = this.paymentChannel?.intentConfig
        if (config != null) {
            pendingTimeOut = config.pendingTimeOut
            startType = config.startActivityType
        }
        val extra = this.buildPurchaseBundle(sku, browser!!)
        val skuCode = sku.productId
        var args = AnalyticsEvents.newParams()
        args.putAll(AnalyticsEvents.bundleToParams(extra))
        args.put("sku", skuCode)
        args.put("auto_launch", autoLaunch.toString())
        AnalyticsEvents.reportEvent("event_payment_intent_page_show", args)
        // The event params were built from extra before this line, so the event gets auto_launch
        // only from args.put.
        extra.putString("auto_launch", autoLaunch.toString())

        val i = Intent(this.context, IntentPaymentActivity::class.java)
        i.putExtra("extra_data", extra)
        i.putExtra("pendingTimeOut", pendingTimeOut)
        i.putExtra("startType", startType)
        this.context.startActivity(i)
    }

    /**
     * Gives channelName, an underscore and channelType of the first backup channel, so name "x"
     * and type "y" give "x_y". Returns null when the channel, the list or its first entry is
     * missing.
     */
    private fun getBackupChannelTag(): String? {
        if (this.paymentChannel == null) {
            return null
        }
        val backupChannels = paymentChannel!!.backUpChannels
        if (backupChannels == null || backupChannels.size < 1) {
            return null
        }
        val channel = backupChannels[0]
        return if (channel == null) {
            null
        } else channel.channelName + '_' + channel.channelType
    }

    override fun detach() {
        super.detach()
    }

}
