/*
 * Binds a received text message into one of two layouts, chosen from the message extras. When the
 * extras hold a non-empty "message-title" or "image-url", the extended container is shown with an
 * optional title, image and padding; otherwise the normal container is shown with a bubble
 * background and an optional question icon and story tip. Both branches fill the body from the
 * attachment text or the message id, and show senderId as a translation line that hides with its
 * divider when empty. Both also color the body differently when sourceText equals "a1", and attach
 * the listeners to whichever container is visible.
 */
package chatitem

import android.text.TextUtils
import android.view.View
import app.chat.adapter.BaseMessageViewHolder
import app.databinding.TranslatedMessageBinding
import app.chat.gift.OwnerLongClickListener
import app.chat.message2.ChatMessage
import app.chat.message3.ChoiceMessageData
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import com.fenrotor.video.live.chat.utility.DeviceInfo
import app.image.ImageLoader
import chat.item.media.ItemActionClickListener
import app.account2.SessionManager
import itembinder.BindingViewHolder

class ReceiverTextItemDelegate(fragment: YooAbsMessageFragment<*>) : BaseMessageViewHolder<ChatMessage, TranslatedMessageBinding>(fragment) {
    override val layoutId: Int
        get() = R.layout.chat_item_receiver_text

    override val itemViewType: Int get() = 34

    override fun bind(holder: BindingViewHolder<TranslatedMessageBinding>, item: ChatMessage) {
        super.bind(holder, item)
        val bindPayload = item.extras
        // TextUtils.isEmpty treats both null and empty strings as absent, so a missing key counts
        // as empty.
        val enableTitle = !TextUtils.isEmpty(bindPayload.getString("message-title"))
        val enableImage = !TextUtils.isEmpty(bindPayload.getString("image-url"))
        // The extended layout is used when the message carries a title or an image
        val withImage = enableTitle || enableImage

        holder.binding?.apply {
            // The translation status and the hidden avatar are set the same way for both layouts.
            this.translateStatus.updateMessageState(item.translateState)
            hideView(this.userAvatar)
            val root = this.root

            val extendedView = this.extendedContainer
            val normalView = this.normalContainer
            // Each branch sets the visibility of both containers, so exactly one is shown and a
            // recycled holder never keeps the other layout visible.
            if (withImage) {
                normalView.visibility = View.GONE
                extendedView.visibility = View.VISIBLE
                this.extendedLayout.apply {
                    setOnLongClickListener(OwnerLongClickListener(this@ReceiverTextItemDelegate, item, 3))
                    setOnClickListener(ScreenClickListener(item, 6))
                }

                val title = bindPayload.getString("message-title")
                this.receiverTitle.text = title
                this.translateTextEx.text = item.senderId
                // An empty or null senderId hides both the translation text and its divider.
                this.receiverTranslateDividerEx.visibility = if (TextUtils.isEmpty(item.senderId)) View.GONE else View.VISIBLE
                this.translateTextEx.visibility = if (TextUtils.isEmpty(item.senderId)) View.GONE else View.VISIBLE

                // A sourceText of "a1" picks a different text color; anything else, including
                // null, gets the default color.
                if (TextUtils.equals(item.sourceText, "a1")) {
                    this.receiverTextEx.setTextColor(root.context.resources.getColor(R.color.color_ffff30b0))
                } else {
                    this.receiverTextEx.setTextColor(
                        YooApp.getInstance().resources.getColor(
                            R.color.black_alpha_80
                        )
                    )
                }
                this.receiverTitle.visibility = if (enableTitle) View.VISIBLE else View.GONE

                val imageViewVisibility = if (enableImage)
                    View.VISIBLE
                else
                    View.GONE

                this.messageImage.apply {
                    visibility = imageViewVisibility
                    // The 4dp top and bottom padding on extendedLayout is set only when an image is
                    // shown.
                    if (enableImage) {
                        // Both branches set the padding, so a recycled view that showed an image
                        // does not keep its padding when the next message has none.
                        DeviceInfo.dpToPxApp(4).also {
                            extendedLayout.setPadding(0, it, 0, DeviceInfo.dpToPxApp(4))
                        }
                        ImageLoader.load(this, bindPayload.getString("image-url"), R.drawable.img_offical_placeholder)
                    } else {
                        extendedLayout.setPadding(0, 0, 0, 0)
                    }
                }
                val extra = item.attachment
                if (extra != null && extra.hasText()) {
                    this.receiverTextEx.text = extra.text
                } else {
                    this.receiverTextEx.text = item.messageId
                }
            } else {
                extendedView.visibility = View.GONE
                normalView.visibility = View.VISIBLE
                this.contentLayout.apply {
                    setOnLongClickListener(OwnerLongClickListener(this@ReceiverTextItemDelegate, item, 3))
                    setOnClickListener(ScreenClickListener(item, 6))
                }

                this.translateText.text = item.senderId
                this.receiverTranslateDivider.visibility = if (TextUtils.isEmpty(item.senderId)) View.GONE else View.VISIBLE
                this.translateText.visibility = if (TextUtils.isEmpty(item.senderId)) View.GONE else View.VISIBLE

                if (TextUtils.equals(item.sourceText, "a1")) {
                    this.receiverText.setTextColor(root.context.resources.getColor(R.color.color_ffff30b0))
                } else {
                    this.receiverText.setTextColor(
                        YooApp.getInstance().resources.getColor(
                            R.color.black_alpha_80
                        )
                    )
                }
                // The bubble background is applied only in the normal layout, passing false here,
                // whereas the sent-message delegate passes true.
                this.contentLayout.let {
                    setBubbleBackground(it, item, false)
                }

                val extra = item.attachment
                if (extra != null && extra.hasText()) {

                    this.receiverText.text = extra.text
                } else {
                    this.receiverText.text = item.messageId
                }
                // The tip needs all three conditions: the session setting enabled, time as an Int
                // equal to 1, and a ChoiceMessageData payload; for example, time 1 with any other
                // payload type hides it.
                val showStoryTip = SessionManager.isStoryTipEnabled() && item.time.toInt() == 1
                        && item.payload is ChoiceMessageData

                val questionIcon = this.questionIcon
                val storyTip = this.storyTip

                // When hidden, both the icon and the tip view are set to GONE so a recycled holder
                // does not show a stale tip.
                if (showStoryTip) {
                    questionIcon.visibility = View.VISIBLE
                    showAutoStoryTip(storyTip, item.sent)
                } else {
                    questionIcon.visibility = View.GONE
                    storyTip.visibility = View.GONE
                }

                // The click listener is attached even when the icon is hidden; it receives the
                // binding itself as its last argument.
                questionIcon.setOnClickListener(ItemActionClickListener(2, item, this@ReceiverTextItemDelegate, this))
            }
        }

    }
}
