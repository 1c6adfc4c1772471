/*
 * Displays a received gift row. The message content is treated as a prop id and looked up through
 * ShopHelper, and the prop's icon path from PrefabManager is loaded into the row image.
 */
package chat.view.adapters

import app.chat.message2.TranslatableMessage
import app.handler.ShopHelper
import com.fenrotor.video.live.chat.R
import app.databinding.SingleImageBinding2
import app.image.ImageLoader
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder
import app.gift.prefab.PrefabManager

class ReceivedGiftDelegate : BaseItemBinder<TranslatableMessage,SingleImageBinding2>(){
    override val layoutId: Int get() {
        return R.layout.video_received_gift_item_view
    }

    override val itemViewType: Int get() {
        return 0
    }

    override fun bind(
        holder: BindingViewHolder<SingleImageBinding2>,
        item: TranslatableMessage
    ) {
        super.bind(holder, item)
        // The icon path is worked out before the binding check, so the lookup runs even when there
        // is no binding to show it in.
        val prop = ShopHelper.getPropById(
             item.content
        )
        val link = PrefabManager.getIconPath(prop)
        holder.binding?.run {
            ImageLoader.load(image, link)
        }
    }
}
