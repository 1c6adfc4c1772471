/*
 * Binds system messages to the load-more row layout, giving view type 0 and its layout resource to
 * the base item binder.
 */
package app.chat.binder

import com.fenrotor.video.live.chat.R
import itembinder.BaseItemBinder
import app.databinding.ContentBaseBinding
import app.chat.message2.SystemMessage

class LoadMoreMessageBinder : BaseItemBinder<SystemMessage, ContentBaseBinding?>() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_message_load
}
