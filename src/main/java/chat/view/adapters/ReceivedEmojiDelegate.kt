/*
 * Displays a received emoji row. After the base binding runs, the image URL from the
 * ShareMessage's link is loaded into the layout's image view.
 */
package chat.view.adapters

import app.chat.message2.ShareMessage
import com.fenrotor.video.live.chat.R
import app.databinding.SingleImageBinding
import app.image.ImageLoader
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder

class ReceivedEmojiDelegate : BaseItemBinder<ShareMessage,SingleImageBinding>(){
    override val layoutId: Int get() {
        return R.layout.video_received_emoji_item_view
    }

    override val itemViewType: Int get() {
        return 0
    }

    override fun bind(
        holder: BindingViewHolder<SingleImageBinding>,
        item: ShareMessage
    ) {
        super.bind(holder, item)
        // When the holder has no binding, the block is skipped and no image is loaded.
        holder.binding?.run {
            ImageLoader.load(image, item.link)
        }
    }
}
