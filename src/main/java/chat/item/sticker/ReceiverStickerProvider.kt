/*
 * Binds an incoming sticker message: the base bind runs first, then a long-click handler goes on
 * the time button, the divider view gets the incoming bubble style and the mime type view is
 * passed to hideView.
 */
package chat.item.sticker

import app.chat.adapter.BaseMessageViewHolder
import app.chat.gift.LongClickDispatchListener
import app.chat.message2.ShareMessage
import app.databinding.StickerBinding
import itembinder.BindingViewHolder
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment

class ReceiverStickerProvider(itemActionListener: YooAbsMessageFragment<*>): BaseMessageViewHolder<ShareMessage, StickerBinding>(itemActionListener) {

    override fun bind(holder: BindingViewHolder<StickerBinding>, data: ShareMessage) {
        super.bind(holder, data)
        holder.binding?.timeButton?.setOnLongClickListener(LongClickDispatchListener(this, data,2))
        holder.binding?.divider?.let { setBubbleBackground(it, data, false) }
        hideView(holder.binding?.mimeType)
        // refreshDate runs on the message only after all views are bound.
        data.refreshDate()
    }

    override val layoutId: Int get() = R.layout.chat_item_receiver_sticker

    override val itemViewType: Int get() = 34

}
