/*
 * Binds SkuItem rows in the coin store list. Each row shows the coin count, an optional reward
 * count and the price. A click on the row goes to a listener that carries this binder, the item
 * and the row binding. The coin icon depends on the row's adapter position, so the first rows get
 * distinct icons and the rest share the last one.
 */
package app.ui.listeners

import android.view.View
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener
import app.databinding.HeaderBinding2

class CoinStoreAdapter(@JvmField val listener: OnItemClickListener<SkuItem>) :
    BaseItemBinder<SkuItem, HeaderBinding2>() {
    /**
     * All rows from this binder use view type 0.
     */
    override val itemViewType: Int get() {
        return 0
    }

    override val layoutId: Int get() {
        return R.layout.coin_store_item_layout
    }

    override fun bind(holder: BindingViewHolder<HeaderBinding2>, item: SkuItem) {
        super.bind(holder, item)
        val binding = holder.binding
        // Rows without a binding are left as recycled.
        binding ?: return
        binding.countView.text = item.counts.toString()
        // INVISIBLE rather than GONE keeps the subtitle's space, so rows with and without rewards
        // line up.
        if (item.rewardCounts > 0) {
            binding.subtitleView.visibility = View.VISIBLE
            binding.subtitleView.text = item.rewardCounts.toString()
        } else {
            binding.subtitleView.visibility = View.INVISIBLE
        }
        binding.titleView.text = item.price

        binding.root.setOnClickListener(
            SwitchClickListener(
                0,
                this,
                item,
                binding
            )
        )

        // Positions 0 to 3 pick icons 1 to 4. Any other value, including 5 or RecyclerView's
        // NO_POSITION of -1, falls to the else branch and reuses icon 4.
        when (holder.bindingAdapterPosition) {
            0 -> {
                binding.iconView.setImageResource(R.drawable.icon_coin_1)
            }

            1 -> {
                binding.iconView.setImageResource(R.drawable.icon_coin_2)
            }

            2 -> {
                binding.iconView.setImageResource(R.drawable.icon_coin_3)
            }

            3 -> {
                binding.iconView.setImageResource(R.drawable.icon_coin_4)
            }

            else -> {
                binding.iconView.setImageResource(R.drawable.icon_coin_4)
            }
        }

    }

}
