/*
 * Renders a received sticker message as a picture row. bind refreshes the item's date, runs the
 * base binding and shows a placeholder. It then starts a TextureUtil subscription on a loader
 * built from the item's secondary text, but only when the row's context is a BaseVideoChatActivity
 * that UIHelper treats as valid. The animated flag goes to PictureBindConsumer and
 * BindingConsumer. Click and long-click handlers are attached separately through setListeners.
 */
package chat.item.media

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter
import com.fenrotor.video.live.chat.utility.UIHelper
import app.chat.adapter.BaseMessageViewHolder
import itembinder.BindingViewHolder
import app.chat.bootstrap.ChatManager
import app.chat.gift.GiftMessageOwnerListener
import app.chat.message2.StickerMessage
import app.databinding.MultiLayerImageBinding
import media.cache.TextureUtil

class ReceiverGiftPicItem(fragment: YooAbsMessageFragment<*>) : BaseMessageViewHolder<StickerMessage, MultiLayerImageBinding>(fragment){

    override val layoutId: Int get() {
        return R.layout.chat_item_receiver_askfor_gift_pic
    }

    override val itemViewType: Int get() {
        return 0
    }

    fun setListeners(holder: BindingViewHolder<MultiLayerImageBinding>, item: StickerMessage) {
        // Action 0 on ActionClickListener is the same index that ReceiverPictureItem uses for its
        // picture tap.
        holder.binding?.receiverPicture?.setOnClickListener(
            ActionClickListener(0, this, holder, item))
        holder.binding?.receiverPicture?.setOnLongClickListener(GiftMessageOwnerListener(this, item, 1))
    }

    override fun bind(holder: BindingViewHolder<MultiLayerImageBinding>, item: StickerMessage) {
        // The date is refreshed before super.bind, so anything the base binding reads from the
        // item is already up to date.
        item.refreshDate()
        super.bind(holder, item)
        // The animated flag is passed to both consumers as their playable argument.
        val isPlayable = item.animated
        holder.binding?.let { binding ->
                binding.receiverPicture.setImageResource(ImageBindingAdapter.getReceiverPicturePlaceHolder(0))
                (holder.itemView.context as? BaseVideoChatActivity<*>)?.let {
                    // A picture request is made only when this check passes.
                    if (UIHelper.isValidActivity(it)) {
                        // The picture is fetched from its image url; the subscription lives only
                        // as long as the activity allows through bindUntilDestroy.
                        TextureUtil.subscribeWithDefaults(
                                    ChatManager.getInstance().getMessageHelper().createLoader(item.secondaryText),
                                    it.bindUntilDestroy<Any>(),
                                    PictureBindConsumer(binding, item, this, holder, isPlayable),
                                    BindingConsumer(binding, item, this, holder, isPlayable)
                                )
                    }
                    }
            }
        }
    }
