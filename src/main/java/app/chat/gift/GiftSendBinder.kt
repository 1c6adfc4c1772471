/*
 * Shows a sent gift message with its send state: ShopHelper.fillGiftMessage runs first, then the
 * message becomes the view model, then the send-state view gets the message and mMessageListener.
 * Tap and long press on the gift background go to performAction and longAction. The bubble is set
 * with true, where the receiving gift binder passes false, and the avatar image is hidden.
 */
package app.chat.gift

import android.view.View
import itembinder.BindingViewHolder as ViewHolder
import app.chat.adapter.BaseMessageViewHolder
import app.chat.message2.TranslatableMessage
import app.databinding.SendStatusBinding2
import app.handler.ShopHelper
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment

class GiftSendBinder(fragment: YooAbsMessageFragment<*>) : BaseMessageViewHolder<TranslatableMessage, SendStatusBinding2>(fragment) {

    override val layoutId: Int get() {
        return R.layout.chat_item_send_gift
    }

    override fun getExtraSpace(): Int {
        return 0
    }

    override fun bind(
        holder: ViewHolder<SendStatusBinding2>,
        message: TranslatableMessage
    ) {
        super.bind(holder, message)
        ShopHelper.fillGiftMessage(message)
        val binding = holder.binding

        if (binding != null) {
            with(binding) {
                setViewModel(message)
                // Applies the binding now rather than on a later frame, so the layout's own
                // bindings are in place before sendStateView is updated just below.
                executePendingBindings()
                sendStateView.updateMessageState(message, mMessageListener)
                giftBg?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        performAction(view, message)
                    }

                })

                giftBg?.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(view: View?): Boolean {
                        return if (longAction != null) {
                            longAction.onLongClick(message, view)
                        } else false
                    }
                })
                // 气泡背景
                setBubbleBackground(binding.giftBg, message, true)
                binding.avatarImage?.visibility = View.GONE

            }

        }


    }
}
