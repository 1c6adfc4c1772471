/*
 * Binds an incoming recall message as a missed-call bubble: after the base bind, the text is set,
 * and the root layout gets click and long-click handlers and the incoming bubble style.
 */
package chat.item.story

import app.chat.adapter.BaseMessageViewHolder
import app.chat.gift.LongClickDispatchListener
import app.chat.message2.RecallMessage
import app.databinding.MessageLayoutBinding
import app.billing.payment.MultiClickListener
import itembinder.BindingViewHolder
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment

class ReceiverStoryCallProvider(itemActionListener: YooAbsMessageFragment<*>) : BaseMessageViewHolder<RecallMessage, MessageLayoutBinding>(itemActionListener){

    override fun bind(holder: BindingViewHolder<MessageLayoutBinding>, data: RecallMessage) {
        super.bind(holder, data)
        // The text is always the missed-calls string; nothing from the message itself is read for
        // it.
        holder.binding?.receiverText?.text = holder.itemView.context.resources.getString(R.string.missed_calls)
        // Click, long click and the bubble background all go on the root layout, so the whole
        // bubble responds.
        holder.binding?.rootLayout?.setOnClickListener(  MultiClickListener(2, this, data))

        // The click handler is built with code 2 and the long-click handler with code 3.
        holder.binding?.rootLayout?.setOnLongClickListener ( LongClickDispatchListener(this, data, 3))
        holder.binding?.rootLayout?.let { setBubbleBackground(it, data, false) }
    }

    override val layoutId: Int get() = R.layout.chat_item_receiver_story_call

    override val itemViewType: Int get() = 34
}
