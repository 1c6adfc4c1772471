/*
 * Turns loaded SKU groups into the coin store list: an optional first-recharge item leads, then
 * the COINS_STORE items, and the list is set on skuList after loading is cleared. Factory builds
 * this view model for ViewModelProvider.
 */
package com.fenrotor.video.live.chat.module.billing.ui.coinstore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import callscreen.CallScreenManager
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import app.billing.scene.PurchaseScene
import app.billing.coinstore.BillingViewModel

class CoinStoreViewModel : BillingViewModel() {
    override fun onSkusLoaded(map: Map<Int, List<SkuItem>>) {
        loading.value = false
        val coins = map[PurchaseScene.COINS_STORE.value]
        val firstReChargeList = map[PurchaseScene.FIRST_RECHARGE.value]
        val skuList: MutableList<Any> = ArrayList()
        // 首充
        if (CallScreenManager.getInstance().isEnabled && firstReChargeList != null && firstReChargeList.isNotEmpty()) {
            val firstReCharge: SkuItem = firstReChargeList.first()
            firstReCharge.skuPlacement = PurchaseScene.FIRST_RECHARGE
            skuList.add(0, firstReCharge)
        }
        // 钻石商店
        if (coins != null) {
            // index is 1 when a first-recharge item was added, so discount -1 items are then only
            // appended; with index 0, [A(-1), B, C(-1)] becomes [C, A, B].
            val index = skuList.size
            for (skuItem: SkuItem in coins) {
                if (skuItem.discount == -1f && index == 0) {
                    skuItem.skuPlacement = PurchaseScene.COINS_STORE
                    skuList.add(index, skuItem)
                    continue
                }
                skuList.add(skuItem)
            }
            this.skuList.value = skuList
        }
    }

    object Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CoinStoreViewModel() as T
        }
    }
}
