/*
 * Lets a payment channel report a failed launch, retry the same SKU on a fallback channel, and
 * read the SKU still waiting for payment.
 */
package payment

import app.billing.BasePaymentChannel
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem

interface PaymentController {

    fun onPaymentFailed(from: String, error: String?)

    fun tryFallbackChannel(source: BasePaymentChannel, item: SkuItem, fallbackChannel: VCProto.PaymentChannel, listener: DismissListener?, from: String?): Boolean

    fun getWaitingSkuItem(): SkuItem?

}
