/*
 * Binds a message sent by the local user. After the base bind it updates the send-state view, sets
 * a long-click listener and a sent-side bubble background on the time view, and hides the avatar.
 * It then uses the attachment's flags to decide whether the name view shows a notice string. With
 * no attachment, the name view is hidden and binding ends there.
 */
package chatitem

import android.view.View
import app.chat.adapter.BaseMessageViewHolder
import app.databinding.ChatMessageBinding
import app.chat.invite.ItemLongClickListener
import app.chat.message2.ChatMessage
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import itembinder.BindingViewHolder

class SendTextItemDelegate(fragment: YooAbsMessageFragment<*>) : BaseMessageViewHolder<ChatMessage, ChatMessageBinding>(fragment) {
    override val layoutId: Int
        get() = R.layout.chat_item_send_text

    override val itemViewType: Int get() = 34


    override fun bind(holder: BindingViewHolder<ChatMessageBinding>, item: ChatMessage) {
        super.bind(holder, item)
        holder.binding?.apply {
            this.sendState.updateMessageState(item, listener)
            timeView?.apply {
                setOnLongClickListener(ItemLongClickListener(this@SendTextItemDelegate, item, 4))
            }
            setBubbleBackground(this.timeView, item, true)


            this.avatar?.apply {
                visibility = View.GONE
            }

            with(item.attachment) {
                // A null attachment hides the name view, and return@apply leaves the whole binding
                // block, which is the last statement of bind.
                this ?: kotlin.run {
                    this@apply.nameView.apply {
                        visibility = View.GONE
                    }
                    return@apply
                }
                // Flag 3 is checked before flag 2, so an attachment with both shows only the first
                // tip string; with neither, the name view is hidden.
                if (hasFlag(3)) {
                    this@apply.nameView.apply {
                        text = YooApp.getInstance().resources.getString(R.string.porn_sen_sender_tip)
                        visibility = View.VISIBLE
                    }
                } else if (item.attachment!!.hasFlag(2)) {
                    this@apply.nameView.apply {
                        text = YooApp.getInstance().resources.getString(R.string.offline_sen_tip)
                        visibility = View.VISIBLE
                    }
                } else {
                    this@apply.nameView.apply {
                        visibility = View.GONE
                    }
                }
            }
        }
    }
}
