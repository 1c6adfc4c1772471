/*
 * Forwards payments and dialog dismissal to a wrapped GooglePayService and reports its own type as
 * GOOGLEPAY. It copies the wrapped service's baseArgs when it is constructed. detach clears the
 * reference, so a later pay reports an error instead of paying.
 */
package app.billing

import android.content.Context
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import payment.DismissListener
import payment.PaymentController

internal class GooglePayProxyChannel(context: Context, proxyCallback: PaymentController, googlePayChannel: GooglePayService):
        BasePaymentChannel(context, proxyCallback) {
    
    override fun getChannelType(): String {
        return "GOOGLEPAY"
    }

    override fun pay(context: Context, skuItem: SkuItem, dismissListener: DismissListener?) {
        if (this.googlePayChannel != null) {
            this.googlePayChannel!!.pay(context, skuItem, dismissListener)
        } else {
            reportError(skuItem, "base channel null")
        }
    }

    var googlePayChannel: GooglePayService? = googlePayChannel

    override fun startPayment() {}

    override fun needsUserInfo(): Boolean {
        return false
    }

    override fun dismissDialog() {
        if (null != this.googlePayChannel) {
            this.googlePayChannel!!.dismissDialog()
        }
    }

    override fun detach() {
        super.detach()
        this.googlePayChannel = null
    }

    override fun createChannel(): BasePaymentChannel {
        // Requires the wrapped service to still be set, so it must run before detach.
        return GooglePayProxyChannel(this.context, this.proxyCallback, this.googlePayChannel!!)
    }

    init {
        // putAll copies the entries once at construction, so later changes to the service's
        // baseArgs do not show up here.
        this.baseArgs.putAll(googlePayChannel.baseArgs)
    }
}
