package app.chat.binder

import com.fenrotor.video.live.chat.R
import itembinder.BaseItemBinder
import app.databinding.ContentBaseBinding

/**
 * Row binder for the load-more item: item type 0 with the item_message_load layout, and no data
 * binding of its own.
 */
class LoadMoreMessageBinder : BaseItemBinder<Any?, ContentBaseBinding?>() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_message_load
}
