/*
 * Sells a SKU by opening WebViewChannelActivity with the purchase bundle; no order is created
 * here. pay uses the same gating as the browser channel and reaches launchWebView either directly
 * or from the payment dialog listener's onFailure. createChannel copies channel, baseArgs and
 * fragmentManager into a new instance.
 */
package app.billing

import android.content.Context
import android.content.Intent
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.ui.webview.WebViewChannelActivity
import payment.DismissListener
import payment.PaymentController

class WebViewPaymentChannel(context: Context, proxyCallback: PaymentController) : BasePaymentChannel(context, proxyCallback) {

    override fun getChannelType(): String {
        return "WEBVIEW"
    }

    override fun createChannel(): BasePaymentChannel {
        val basePayChannel = WebViewPaymentChannel(this.context, proxyCallback)
        basePayChannel.setChannel(this.paymentChannel)
        basePayChannel.baseArgs.putAll(this.baseArgs)
        basePayChannel.fragmentManager = this.fragmentManager
        return basePayChannel
    }

    override fun startPayment() {
    }

    override fun pay(context: Context, skuItem: SkuItem, listener: DismissListener?) {
        if (hasProductId(skuItem)) {
            if (this.needsUserInfo()) {
                showPaymentDialog(skuItem, object : BasePaymentChannel.PaymentListener {
                    override fun onSuccess() {
                    }

                    override fun onFailure() {
                        launchWebView(skuItem)
                    }

                })
            } else {
                launchWebView(skuItem)
            }
        } else {
            // A SKU without a product id is only reported, and no activity starts.
            reportError(skuItem, "invalid skuItem")
        }
    }

    override fun detach() {
        super.detach()
    }

    fun launchWebView(skuItem: SkuItem) {
        val paramsBundle = buildPurchaseBundle(skuItem, null)
        // A bundle without sku throws RuntimeException to the caller of pay before any activity is
        // started.
        if (!paramsBundle.containsKey("sku")) {
            throw RuntimeException("invalid sku, please set up sku PaymentExtraKey.KEY_SKU")
        }
        val intent = Intent(this.context, WebViewChannelActivity::class.java)
        // The whole purchase bundle travels as the single extra extra_bundle.
        intent.putExtra("extra_bundle", paramsBundle)
        this.context.startActivity(intent)
    }
}
