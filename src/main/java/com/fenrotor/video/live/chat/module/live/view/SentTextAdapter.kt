/*
 * Item binder for sent chat text rows that only supplies its layout and view type; bind adds
 * nothing to the base class.
 */
package com.fenrotor.video.live.chat.module.live.view

import app.chat.message2.ChatMessage
import androidx.databinding.ViewDataBinding
import com.fenrotor.video.live.chat.R
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder

class SentTextAdapter : BaseItemBinder<ChatMessage, ViewDataBinding?>() {
    override val layoutId: Int
        get() = R.layout.video_sent_text_item_view

    /**
     * 52 is shared with ReceivedTextAdapter.
     */
    override val itemViewType: Int get() {
        return 52
    }

    override fun bind(holder: BindingViewHolder<ViewDataBinding?>, item: ChatMessage) {
        super.bind(holder, item)
    }
}
