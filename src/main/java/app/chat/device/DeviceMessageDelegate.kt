/*
 * Item binder for TextMessage rows, using the item_message_divice layout and ContentBaseBinding;
 * it returns the fixed view type 33.
 */
package app.chat.device

import app.chat.message2.TextMessage
import app.databinding.ContentBaseBinding
import com.fenrotor.video.live.chat.R
import itembinder.BaseItemBinder

/**
 * 设备消息条目
 */
class DeviceMessageDelegate :
    BaseItemBinder<TextMessage, ContentBaseBinding>() {

    override val itemViewType: Int
        get() = 33

    override val layoutId: Int
        get() = R.layout.item_message_divice
}
