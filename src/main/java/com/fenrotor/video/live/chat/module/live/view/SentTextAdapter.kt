package com.fenrotor.video.live.chat.module.live.view

import app.chat.message2.ChatMessage
import com.fenrotor.video.live.chat.R
import binder.BaseItemBinder
import binder.ViewHolder2

class SentTextAdapter : BaseItemBinder<ChatMessage, Any?>() {
    override val layoutId: Int
        get() = R.layout.video_sent_text_item_view

    /**
     * Returns 52, the same view type as ReceivedTextAdapter.
     */
    override fun getViewType(): Int {
        return 52
    }

    /**
     * Adds nothing beyond the base binding.
     */
    override fun bindItem(holder: ViewHolder2<Any?>, item: ChatMessage) {
        super.bindItem(holder, item)
    }
}
