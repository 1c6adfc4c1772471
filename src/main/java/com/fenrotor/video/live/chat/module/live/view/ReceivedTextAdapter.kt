/*
 * Binds a received chat message to its text row, showing the attachment's text or, without an
 * attachment, the message id.
 */
package com.fenrotor.video.live.chat.module.live.view

import app.chat.message2.ChatMessage
import app.databinding.ProgressBinding
import com.fenrotor.video.live.chat.R
import sensitive.MessageExtra
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder

class ReceivedTextAdapter : BaseItemBinder<ChatMessage, ProgressBinding>() {
    override val layoutId: Int
        get() = R.layout.video_received_text_item_view

    /**
     * Same view type as SentTextAdapter.
     */
    override val itemViewType: Int get() {
        return 52
    }

    override fun bind(holder: BindingViewHolder<ProgressBinding>, item: ChatMessage) {
        if (null != holder.binding) {
            val receiveExt: MessageExtra? = item.attachment
            val textView = holder.binding!!.titleText
            if (null != receiveExt) {
                textView.text = receiveExt.text
            } else {
                textView.text = item.messageId
            }
        }
        // The base bind runs after the text is set, and runs alone when the binding is null.
        super.bind(holder, item)
    }
}
