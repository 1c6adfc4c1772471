package app.ui.image

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import app.chat.adapter.BaseMessageViewHolder
import itembinder.ViewHolder2
import app.chat.gift.OwnerLongClickListener
import app.chat.message2.VideoMessage
import app.databinding.ChatImageItemBinding
import app.billing.select.ViewClickDispatcher
import app.account2.SessionManager
import app.account2.AccountInfoListener
import app.core.support.SupportClickListener

/**
 * Outgoing video row. Every binding access is null-safe, so a missing binding leaves only the base
 * bind done.
 */
class SendVideoItem(fragment: YooAbsMessageFragment) :
    BaseMessageViewHolder<VideoMessage, ChatImageItemBinding>(fragment) {
    override fun getItemViewType(): Int {
        return 33
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_item_send_video
    }

    override fun bind(holder: ViewHolder2<ChatImageItemBinding>, item: VideoMessage) {
        super.bind(holder, item)
        val binding = holder.binding
        // Shows the current account's avatar rather than one taken from the message.
        binding?.content = SessionManager.promoSwitch.getUserAvatar(AccountInfoListener.currentAccount())
        binding?.sendState?.updateMessageState(item, listener)
        // Listeners are rebuilt on every bind so a recycled row never acts on an earlier message.
        binding?.image?.setOnClickListener(ViewClickDispatcher(1, this, item))
        binding?.avatar?.setOnClickListener(SupportClickListener(this, 11))
        binding?.image?.setOnLongClickListener(OwnerLongClickListener(this, item, 2))
    }
}
