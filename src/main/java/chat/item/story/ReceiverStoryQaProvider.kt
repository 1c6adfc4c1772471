/*
 * Binds an incoming story message with an optional tip: long click goes on the text bubble, a
 * click handler on the tip icon, and the tip shows only when the session flag, the message's time
 * value and the payload type all allow it.
 */
package chat.item.story

import android.view.View
import app.account2.SessionManager
import app.chat.adapter.BaseMessageViewHolder
import app.chat.gift.LongClickHandler
import app.chat.message2.StoryMessage
import app.chat.message3.ChoiceMessageData
import app.databinding.InfoCardBinding
import itembinder.BindingViewHolder
import chat.item.media.ItemActionClickListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment

class ReceiverStoryQaProvider(itemActionListener: YooAbsMessageFragment<*>) : BaseMessageViewHolder<StoryMessage, InfoCardBinding>(itemActionListener) {

    override fun bind(holder: BindingViewHolder<InfoCardBinding>, data: StoryMessage) {
        super.bind(holder, data)
        if (holder.binding != null) {
            holder.binding!!.receiverText.setOnLongClickListener(LongClickHandler(this, data, 3))
            holder.binding!!.iconView.setOnClickListener(ItemActionClickListener(1, data, this, holder.binding!!))
        }
        if (holder.binding != null) {
            val subTitleTv = holder.binding!!.receiverText
            setBubbleBackground(subTitleTv, data, false)
            val enable = SessionManager.lazyInstance.isStoryTipEnabled
            val contentTv = holder.binding!!.storyTip
            val storyTipImage = holder.binding!!.iconView
            // All three must hold: isStoryTipEnabled is true, time converts to exactly 1 with
            // toInt, and the payload is a ChoiceMessageData.
            if (enable && data.time.toInt() == 1 && data.payload is ChoiceMessageData) {
                storyTipImage.visibility = View.VISIBLE
                val answered = data.answered
                // Only the icon is made visible here; the tip text's visibility is left to
                // showAutoStoryTip, which gets the answered flag.
                showAutoStoryTip(contentTv, answered)
            } else {
                // Both views are hidden explicitly so a holder reused from a message that showed
                // the tip does not keep it.
                storyTipImage.visibility = View.GONE
                contentTv.visibility = View.GONE
            }
        }
    }

    override val layoutId: Int get() = R.layout.chat_item_receiver_story_qa

    override val itemViewType: Int get() = 34
}
