/*
 * Renders a video message sent by the current user. After the base binding it sets the binding's
 * text from the current user's avatar, and passes the message and the holder's listener to the
 * progress view. It then attaches click and long-click handlers. Handlers are set on every bind,
 * so a recycled row's views drop the handlers of the message shown before.
 */
package app.ui.image

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import app.chat.adapter.BaseMessageViewHolder
import itembinder.BindingViewHolder
import app.chat.gift.OwnerLongClickListener
import app.chat.message2.VideoMessage
import app.databinding.ChatImageItemBinding
import app.billing.select.ViewClickDispatcher
import app.account2.SessionManager
import app.account2.AccountInfoListener

class SendVideoItem(fragment: YooAbsMessageFragment<*>) :
    BaseMessageViewHolder<VideoMessage, ChatImageItemBinding>(fragment) {
    /**
     * View type 33 is distinct from the 0 used by the receiver items.
     */
    override val itemViewType: Int get() = 33

    override val layoutId: Int get() = R.layout.chat_item_send_video

    override fun bind(holder: BindingViewHolder<ChatImageItemBinding>, item: VideoMessage) {
        super.bind(holder, item)
        val binding = holder.binding
        // If the holder has no binding, every step below is skipped through the safe calls.
        binding?.setText(SessionManager.promoSwitch.getUserAvatar(session.SessionManager.getCurrentUser()))
        binding?.progress?.updateMessageState(item, listener)
        binding?.imageView?.setOnClickListener(ViewClickDispatcher(1, this, item))
        // The avatar uses the ViewClickDispatcher from app.core.support, while the image above
        // uses the imported one from app.billing.select.
        binding?.avatar?.setOnClickListener(app.core.support.ViewClickDispatcher(this, 11))
        binding?.imageView?.setOnLongClickListener(OwnerLongClickListener(this, item, 2))
    }
}
