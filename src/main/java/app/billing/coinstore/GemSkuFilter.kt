/*
 * Publishes to skuList the SKUs whose product id equals the insufficient-gems alarm SKU from the
 * session config, adding coin-store matches before first-recharge matches.
 */
package app.billing.coinstore

import android.text.TextUtils

import com.fenrotor.video.live.chat.module.billing.model.SkuItem

import app.account2.SessionManager
import app.billing.scene.PurchaseScene

class GemSkuFilter : BillingViewModel() {
    override fun onSkusLoaded(skus: Map<Int, List<SkuItem>>) {
        // An empty map keeps skuList as it was, while a non-empty map with no match publishes an
        // empty list.
        if (skus.isEmpty()) {
            return
        }
        val insufficientGemsAlarmConfig =
            SessionManager.Holder.getInstance().mainInfo?.commonConfig?.insufficientGemsAlarmConfig
        // Without an alarm config the product id "gold1_fenrotor" is matched.
        val item: String =
            if (insufficientGemsAlarmConfig != null) {
                    insufficientGemsAlarmConfig.sku
            } else "gold1_fenrotor"

        val list = ArrayList<Any>()
        val coinList = skus[PurchaseScene.COINS_STORE.value]
        val firstRechargeList = skus[PurchaseScene.FIRST_RECHARGE.value]
        coinList?.forEach {
            // A null product id is compared as an empty string, so it never matches a non-empty
            // SKU.
            if (TextUtils.equals(item, it.productId ?: "")) {
                list.add(it)
            }
        }
        firstRechargeList?.forEach {
            if (TextUtils.equals(item, it.productId)) {
                list.add(it)
            }
        }
        skuList.value = list
    }
}
