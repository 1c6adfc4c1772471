/*
 * Binds an outgoing sticker message: the send state view is updated from the message and the
 * listener held by the base class, the divider view gets the outgoing bubble style, a long-click
 * handler goes on the status icon and the avatar is hidden.
 */
package chat.item.sticker

import android.view.View
import app.chat.adapter.BaseMessageViewHolder
import app.chat.invite.ItemLongClickListener
import app.chat.message2.ShareMessage
import app.databinding.SendStatusIconBinding
import itembinder.BindingViewHolder
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment

class SendStickerProvider(itemActionListener: YooAbsMessageFragment<*>) : BaseMessageViewHolder<ShareMessage, SendStatusIconBinding>(itemActionListener) {

    override fun bind(holder: BindingViewHolder<SendStatusIconBinding>, data: ShareMessage) {
        super.bind(holder, data)
        holder.binding?.sendStateView?.updateMessageState(data, listener)
        holder.binding?.dividerView?.let { setBubbleBackground(it, data, true) }
        val tempView = holder.binding?.statusIcon
        // Uses ItemLongClickListener, while the receiving sticker provider uses
        // LongClickDispatchListener with the same code 2.
        tempView?.setOnLongClickListener( ItemLongClickListener(this, data, 2))
        val tempAvatarView = holder.binding?.avatarImage
        tempAvatarView?.visibility = View.GONE
    }

    override val layoutId: Int get() = R.layout.chat_item_send_sticker

    override val itemViewType: Int get() = 34
}
