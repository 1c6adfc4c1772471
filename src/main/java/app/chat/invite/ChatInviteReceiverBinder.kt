/*
 * Shows a received video-chat invite: the message's emojiCode becomes the bubble text, a tap on
 * leftLayout goes to performAction, a long press on rightLayout goes to longAction, and the avatar
 * view is hidden. The constructor forces itemActionListener with !!, so building this binder with
 * null throws NullPointerException before any bind.
 */
package app.chat.invite

import android.view.View
import itembinder.BindingViewHolder as ViewHolder
import app.chat.adapter.BaseMessageViewHolder
import app.chat.image.OnItemActionListener
import app.chat.message2.EmojiMessage
import app.databinding.ChatBubbleBinding
import com.fenrotor.video.live.chat.R

/**
 * Receiver Invite video chat.
 *
 */
class ChatInviteReceiverBinder(itemActionListener: OnItemActionListener?) : BaseMessageViewHolder<EmojiMessage, ChatBubbleBinding>(itemActionListener!!) {


    override val layoutId: Int get() {
        return R.layout.chat_item_receiver_chat_invite
    }

    override fun getExtraSpace(): Int {
        return 0
    }

    override fun bind(
        baseHolder: ViewHolder<ChatBubbleBinding>,
        chatMessage: EmojiMessage
    ) {
        super.bind(baseHolder, chatMessage)
        val binding = baseHolder.binding
        if (binding != null) {
            val emoji = chatMessage.emojiCode
            binding.contentView.text = emoji
            binding.leftLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    performAction(view, chatMessage)
                }

            })
            binding.rightLayout.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    if(longAction != null){
                        return longAction.onLongClick(chatMessage, view)
                    }
                    // Returns false when no longAction is set, which leaves the long press
                    // unconsumed.
                    return false
                }
            })
            hideView(binding.avatarView)
        }
    }
}
