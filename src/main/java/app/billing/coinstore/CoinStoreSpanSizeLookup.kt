/*
 * Lets the coin store grid give first-recharge SkuItems two spans and every other item one, by
 * reading the item at each position from the fragment's adapter.
 */
package app.billing.coinstore

import androidx.recyclerview.widget.GridLayoutManager
import app.billing.scene.PurchaseScene
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment

/**
 * 根据position控制商品是否占两个span
 */
class CoinStoreSpanSizeLookup(
    val fragment: CoinStoreFragment
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The position must be a valid index into the adapter's items. Entries that are not
        // SkuItem, such as other row types, fall through to one span.
        val sku = fragment.adapter.items[position]
        val size = if (sku is SkuItem && sku.skuPlacement == PurchaseScene.FIRST_RECHARGE) {
            2
        } else {
            1
        }
        return size
    }

}
