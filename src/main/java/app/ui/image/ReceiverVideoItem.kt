/*
 * Renders a received video message as a chat row. It sets the loading flag from whether the
 * message is playable, runs the base binding and shows a placeholder picture. It then asks the
 * chat manager's message helper for a loader for the thumbnail url and subscribes to it with
 * TextureUtil, giving BindingConsumer and PictureErrorConsumer the same binding, item, holder and
 * playable flag. Click handlers are not set in bind; setListeners attaches them and must be called
 * on its own.
 */
package app.ui.image

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter
import app.chat.adapter.BaseMessageViewHolder
import itembinder.BindingViewHolder
import app.chat.bootstrap.ChatManager
import app.chat.invite.ItemClickListener
import app.chat.invite.ItemLongClickListener
import app.chat.message2.VideoMessage
import app.databinding.MultiLayerImageBinding2
import chat.item.media.BindingConsumer
import media.cache.TextureUtil

class ReceiverVideoItem(fragment: YooAbsMessageFragment<*>) : BaseMessageViewHolder<VideoMessage, MultiLayerImageBinding2>(fragment){

    override val layoutId: Int get() = R.layout.chat_item_receiver_video

    /**
     * View type 0 is the same value that ReceiverGiftPicItem and ReceiverPictureItem return.
     */
    override val itemViewType: Int get() = 0

    fun setListeners(holder: BindingViewHolder<MultiLayerImageBinding2>, item: VideoMessage) {
        val binding = holder.binding
        // The click handler gets both the holder and the item, so it can act on this exact row.
        binding?.multiLayerImage?.setOnClickListener(ItemClickListener(this, holder, item))
        binding?.multiLayerImage?.setOnLongClickListener(ItemLongClickListener(this, item, 1))
    }

    override fun bind(holder: BindingViewHolder<MultiLayerImageBinding2>, item: VideoMessage) {
        // The flag is read once, so the loading state and both consumers all see the same value.
        val isPlayAble = item.playable
        holder.binding?.let { binding ->
                binding.setLoading(isPlayAble)
                super.bind(holder, item)
                // The placeholder replaces any picture left over from a recycled row until a
                // consumer runs.
                binding.multiLayerImage?.setImageResource(ImageBindingAdapter.getReceiverPicturePlaceHolder(0))
                (holder.itemView.context as BaseVideoChatActivity<*>).let {
                    // The thumbnail is downloaded (once per url), and the subscription's
                    // lifetime follows the activity through bindUntilDestroy.
                    TextureUtil.subscribeWithDefaults(
                            ChatManager.getInstance().messageHelper.createLoader(item.thumbnailUrl),
                            it.bindUntilDestroy<Any>(),
                            BindingConsumer(binding, item, this, holder, isPlayAble),
                            PictureErrorConsumer(binding, item, this, holder, isPlayAble)
                        )
                }
            }
        }
    }
