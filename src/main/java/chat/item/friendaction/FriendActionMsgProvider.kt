/*
 * Renders a one-line notice from a reply message: the quoted text is shown as is, except that when
 * the quoted sender's name appears in it, that occurrence is tinted with the app's pink color. A
 * null or empty sender, an empty text, or a sender not found in the text all fall back to the
 * plain quoted text.
 */
package chat.item.friendaction

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import app.chat.message2.ReplyMessage
import app.databinding.TitleTextBinding
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp

class FriendActionMsgProvider : BaseItemBinder<ReplyMessage, TitleTextBinding>() {
    override fun bind(holder: BindingViewHolder<TitleTextBinding>, data: ReplyMessage) {
        super.bind(holder, data)
        val binding = holder.binding ?: return

        if (TextUtils.isEmpty(data.quotedSender)) {
            binding.titleText.text = data.quotedText
        } else {
            if (!TextUtils.isEmpty(data.quotedText)) {
                val message = data.quotedText!!
                // indexOf finds only the first match; for text "ab-cd" and sender "cd", start is 3
                // and the span covers indices 3 up to 5, end exclusive.
                val start = message.indexOf(data.quotedSender!!)
                // Highlight the sender's name inside the message text
                if (start >= 0 && start + data.quotedSender!!.length <= message.length) {
                    val spannableString = SpannableString(message)
                    val colorSpan = ForegroundColorSpan(
                        YooApp.getInstance().resources.getColor(R.color.pink_ff3aa0)
                    )
                    // Exclusive at both ends, so text inserted at either edge of the name is not
                    // tinted.
                    val flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    spannableString.setSpan(colorSpan, start, (start + data.quotedSender!!.length), flag)
                    binding.titleText.text = spannableString
                } else {
                    binding.titleText.text = data.quotedText
                }
            } else {
                binding.titleText.text = data.quotedText
            }
        }
    }

    override val layoutId: Int get() = R.layout.item_friend_action_msg

    override val itemViewType: Int get() = 33
}
