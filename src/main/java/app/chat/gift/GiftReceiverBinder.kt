/*
 * Shows a received gift message: ShopHelper.fillGiftMessage runs on the message before it becomes
 * the binding's item, so the layout sees whatever that call fills in. Tap and long press are both
 * set on the gift background view, going to performAction and longAction, and the photo view is
 * hidden.
 */
package app.chat.gift

import android.view.View
import itembinder.BindingViewHolder as ViewHolder
import app.chat.adapter.BaseMessageViewHolder
import app.chat.message2.TranslatableMessage
import app.databinding.PhotoItemBinding2
import app.handler.ShopHelper
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment

class GiftReceiverBinder(fragment: YooAbsMessageFragment<*>) : BaseMessageViewHolder<TranslatableMessage, PhotoItemBinding2>(fragment) {

    override val layoutId: Int get() {
        return R.layout.chat_item_receiver_gift
    }

    override fun getExtraSpace(): Int {
        return 0
    }

    override fun bind(
        baseHolder: ViewHolder<PhotoItemBinding2>,
        message: TranslatableMessage
    ) {
        super.bind(baseHolder, message)
        ShopHelper.fillGiftMessage(message)
        val binding = baseHolder.binding
        if (binding != null) {
            // No executePendingBindings follows, so data binding applies this item on its next
            // pass rather than right here.
            binding.item = message
            binding.bgGift?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    performAction(view, message)
                }

            })

            binding.bgGift?.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    return if (longAction != null) {
                        longAction.onLongClick(message, view)
                    } else false
                }
            })
            // 气泡背景
            setBubbleBackground(binding.bgGift, message, false)
            hideView(binding.photoView)
        }
    }
}
