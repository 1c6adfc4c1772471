/*
 * Binds a received chat message into a view holder that shows one line of text and an image. After
 * the base class binding runs, it attaches long-click and click listeners to the root layout,
 * tints the text view, and fills it from the attachment's text or the message id. It then starts a
 * Glide load of the URL stored under "image-url" in the message extras.
 */
package chatitem

import app.chat.adapter.BaseMessageViewHolder
import app.databinding.RoundedImageBinding3
import app.chat.invite.ItemLongClickListener
import app.chat.message2.ChatMessage
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.SharedClickListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import com.bumptech.glide.request.RequestOptions
import itembinder.BindingViewHolder

class ReceiverExtraTextItemDelegate(fragment: YooAbsMessageFragment<*>) : BaseMessageViewHolder<ChatMessage, RoundedImageBinding3>(fragment) {
    override val layoutId: Int
        get() = R.layout.chat_item_receiver_extra_text

    override val itemViewType: Int get() = 34

    override fun bind(holder: BindingViewHolder<RoundedImageBinding3>, item: ChatMessage) {
        super.bind(holder, item)
        // Returns early, after the base bind, when the holder carries no binding.
        val bind = holder.binding  ?:return
        bind.apply {
            this.rootLayout?.apply {
                setOnLongClickListener(ItemLongClickListener(this@ReceiverExtraTextItemDelegate, item, 3))
                setOnClickListener(SharedClickListener(item, 5))
            }
        }
        bind.senderName?.apply {
            YooApp.getInstance().run {
                setTextColor(resources.getColor(R.color.white_alpha_80))
            }
        }

        val extra = item.attachment
        // The message id is the fallback whenever the attachment is null or reports no text.
        if (extra != null && extra.hasText()) {
            bind.senderName?.text = extra.text
        } else {
            bind.senderName?.text = item.messageId
        }

        val imgUrl = item.extras.getString("image-url")

        // Exceptions thrown while starting the load are swallowed so binding still finishes; the
        // same drawable serves as both placeholder and error image.
        try {
            bind.apply {
                this.image?.apply {
                    Glide.with(this).load(imgUrl)
                            .apply(RequestOptions().placeholder(R.drawable.bg_official).error(R.drawable.bg_official))
                            .into(this)
                }
            }
        }catch (e:Exception){
            // image loading failures are ignored
        }

    }
}
