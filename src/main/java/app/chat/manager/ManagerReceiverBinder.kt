/*
 * Shows a manager message as a received bubble. Only a long press on the content view is handled,
 * going to longAction; no tap listener is set here. The title view is shown only when the
 * message's mentionedName has non-blank text, and the bubble is set with false, as the receiving
 * binders do.
 */
package app.chat.manager

import android.view.View
import itembinder.BindingViewHolder as ViewHolder
import app.chat.adapter.BaseMessageViewHolder
import app.chat.message2.MentionMessage
import app.databinding.TextPairBinding2
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment

class ManagerReceiverBinder(fragment: YooAbsMessageFragment<*>) :
    BaseMessageViewHolder<MentionMessage, TextPairBinding2>(fragment) {
    override val layoutId: Int get() {
        return R.layout.chat_item_receiver_manager
    }

    override fun getExtraSpace(): Int {
        // The only binder in this group whose item goes into a binding variable: 34, the item of
        // TextPairItemBinding; the base class hands it on as itemViewType.
        return 34
    }
    override fun bind(holder: ViewHolder<TextPairBinding2>, message: MentionMessage) {
        super.bind(holder, message)
        val binding = holder.binding
        if (binding != null) {
            binding.content?.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    return if (longAction != null) {
                        longAction.onLongClick(message, view)
                    } else false
                }
            })

            // isNullOrBlank treats null, empty and whitespace-only names alike, so a name of " "
            // also hides the title.
            binding.managerMsgTitle.visibility = if (!message.mentionedName.isNullOrBlank()) View.VISIBLE else View.GONE
            setBubbleBackground(binding.content, message, false)
        }
    }
}
