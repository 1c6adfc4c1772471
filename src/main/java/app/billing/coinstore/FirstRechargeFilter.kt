/*
 * Publishes to skuList only the first SKU of the first-recharge scene, tagged with that placement;
 * a missing or empty scene list leaves skuList untouched.
 */
package app.billing.coinstore

import app.billing.scene.PurchaseScene
import com.fenrotor.video.live.chat.module.billing.model.SkuItem

class FirstRechargeFilter: BillingViewModel() {
    override fun onSkusLoaded(skus: Map<Int, List<SkuItem>>) {
        val firstRechargeList = skus.get(PurchaseScene.FIRST_RECHARGE.value)
        if (null == firstRechargeList || firstRechargeList.isEmpty()) {
            return
        }
        val list = ArrayList<Any>()
        val firstRecharge = firstRechargeList.first()
        firstRecharge.skuPlacement = PurchaseScene.FIRST_RECHARGE
        list.add(firstRecharge)
        skuList.value = list
    }
}
