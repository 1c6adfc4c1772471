/*
 * Binds a FileMessage into the item_web_jump row. The avatar image is loaded from fileId, fileName
 * goes into levelText and fileUrl into nameText. Clicks on the row root are routed through a
 * ViewClickDispatcher built with code 3, the message and the binding.
 */
package app.chat.item

import app.billing.select.ViewClickDispatcher
import app.chat.adapter.BaseMessageViewHolder
import app.databinding.RoundedAvatarBinding
import app.chat.message2.FileMessage
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import app.image.ImageLoader
import itembinder.BindingViewHolder

class WebJumpItemBinder(host: YooAbsMessageFragment<*>) : BaseMessageViewHolder<FileMessage, RoundedAvatarBinding>(host) {

    override val itemViewType: Int get() = 0

    override val layoutId: Int get() = R.layout.item_web_jump

    /**
     * super.bind runs first. When the holder has no binding, no fields are filled and no click
     * listener is set.
     */
    override fun bind(viewHolder: BindingViewHolder<RoundedAvatarBinding>, data: FileMessage) {
        super.bind(viewHolder, data)
        val binding = viewHolder.binding
        binding?.let {
            ImageLoader.load(it.avatarImage, data.fileId)
            it.levelText.text = data.fileName
            it.nameText.text = data.fileUrl
        }
        binding?.root?.setOnClickListener(ViewClickDispatcher(3, data, binding))
    }
}
