/*
 * Callbacks handed through PaymentManager.Builder to the Google Play channel for purchase
 * verification results and loaded SKU lists.
 */
package payment

import app.billing.product.ProductType
import com.android.billingclient.api.Purchase
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem

interface PurchaseCallback {

    fun verifyPurchase(response: VCProto.IABVerifyResponse?, restored: Boolean, productType: ProductType?, billingResult: Purchase?)

    fun onSkusLoaded(ards: Map<Int, List<SkuItem>>)

}
