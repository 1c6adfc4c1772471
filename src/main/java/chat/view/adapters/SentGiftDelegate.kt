/*
 * Displays a sent gift row. The message content is used as a prop id, the prop is looked up with
 * ShopHelper, and its PrefabManager icon path is loaded into the layout's imageView.
 */
package chat.view.adapters

import app.chat.message2.TranslatableMessage
import app.handler.ShopHelper
import com.fenrotor.video.live.chat.R
import app.databinding.SingleImageBinding3
import app.image.ImageLoader
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder
import app.gift.prefab.PrefabManager

class SentGiftDelegate : BaseItemBinder<TranslatableMessage, SingleImageBinding3>() {
    override val layoutId: Int get() {
        return R.layout.video_sent_gift_item_view
    }

    override val itemViewType: Int get() {
        return 0
    }

    override fun bind(
        holder: BindingViewHolder<SingleImageBinding3>,
        item: TranslatableMessage,
    ) {
        super.bind(holder, item)

        // The chained run passes the looked-up prop straight to getIconPath. The lookup happens on
        // every bind, whether or not a binding exists.
        val img = ShopHelper.getPropById(
            item.content
        ).run {
            PrefabManager.getIconPath(this)
        }

       holder.binding?.run {
            ImageLoader.load(imageView,img)

        }
    }
}
