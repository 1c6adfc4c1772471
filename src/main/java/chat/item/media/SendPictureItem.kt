/*
 * Renders a picture message sent by the user. After the base binding, it passes the message and
 * the holder's listener to the send-state view. It then attaches a click action and an owner
 * long-click handler to the picture view on every bind.
 */
package chat.item.media

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import app.chat.adapter.BaseMessageViewHolder
import itembinder.BindingViewHolder
import app.chat.gift.GiftMessageOwnerListener
import app.chat.message2.GiftMessage
import app.databinding.SendPictureBinding

class SendPictureItem(fragment: YooAbsMessageFragment<*>) : BaseMessageViewHolder<GiftMessage, SendPictureBinding>(fragment){

    override val layoutId: Int get() {
        return R.layout.chat_item_send_picture
    }

    override val itemViewType: Int get() {
        // View type 34 follows the 33 used by SendVideoItem.
        return 34
    }

    override fun bind(holder: BindingViewHolder<SendPictureBinding>, item: GiftMessage) {
        super.bind(holder, item)
        holder.binding?.let { b ->
                b.sendStateView?.updateMessageState(item, listener)
                b.pictureView?.setOnClickListener( ItemClickAction(this,item,holder))
                // Long-click index 2 matches the sender video row, while the receiver rows pass 1.
                b.pictureView?.setOnLongClickListener(GiftMessageOwnerListener(this,item,2))
        }
    }
}
