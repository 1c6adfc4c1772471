/*
 * Renders a received picture message. bind refreshes the date, runs the base binding, hides the
 * photo view and shows a placeholder. It then subscribes through TextureUtil to a loader built
 * from the item's secondary text, with ThumbUrlConsumer and ThumbErrorConsumer. It also shows or
 * hides the story tip and its icon from a promo switch and the item's fields. setListeners takes a
 * url and free flag from its caller, loads the picture through ImageBindingAdapter and attaches
 * the tap, long-press and icon handlers.
 */
package chat.item.media

import android.view.View
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter
import app.chat.adapter.BaseMessageViewHolder
import itembinder.BindingViewHolder
import app.chat.bootstrap.ChatManager
import app.chat.gift.OwnerLongClickListener
import app.chat.invite.ItemClickListener
import app.chat.message2.GiftMessage
import app.chat.message3.ChoiceMessageData
import app.account2.SessionManager
import app.databinding.MultiLayerBinding
import media.cache.TextureUtil

/**
 * 图片
 */
class ReceiverPictureItem(fragment: YooAbsMessageFragment<*>) : BaseMessageViewHolder<GiftMessage, MultiLayerBinding>(fragment){

    override val layoutId: Int get() {
       return R.layout.chat_item_receiver_picture
    }

    override val itemViewType: Int get() {
        return 0
    }

    override fun bind(holder: BindingViewHolder<MultiLayerBinding>, item: GiftMessage) {
        item.refreshDate()
        // The free flag is read once and given to both consumers.
        val isFree = item.free
        holder?.binding?.let {
            binding ->
                super.bind(holder, item)
                // The photo view is hidden on every bind, so a recycled row does not show it
                // again.
                BaseMessageViewHolder.hideView(binding.photoView)
                // Placeholder first so a recycled row shows no stale picture before the download
                // resolves.
                binding.receiverPicture.setImageResource(ImageBindingAdapter.getReceiverPicturePlaceHolder(0))
                // This is a hard cast, so a row inflated in any other context throws
                // ClassCastException here.
                val activity = holder.itemView.context as BaseVideoChatActivity<*>
                TextureUtil.subscribeWithDefaults(
                        ChatManager.getInstance().getMessageHelper().createLoader(item.secondaryText),
                        activity.bindUntilDestroy<Any>(),
                            ThumbUrlConsumer(item,this,holder,isFree),
                                ThumbErrorConsumer(item,this,holder,isFree)
                            )
                // The story tip is only shown for a single item carrying choice data
                val showAutoStoryTip = SessionManager.promoSwitch.isStoryTipEnabled
                        && item.time.toInt() == 1 && item.payload is ChoiceMessageData
                // All three conditions in showAutoStoryTip must hold for the tip to show.
                if (showAutoStoryTip) {
                    binding.iconView.visibility = View.VISIBLE
                    // The item's aggregation is passed along to fill the tip.
                    showAutoStoryTip(binding.storyTip,item.aggregation)
                } else {
                    // Both views are hidden in this branch, so a recycled row does not keep a tip
                    // from its previous message.
                    binding.iconView.visibility = View.GONE
                    binding.storyTip.visibility =View.GONE
                }
        }
    }

    fun setListeners(holder: BindingViewHolder<MultiLayerBinding>, item: GiftMessage, url: String?, isFree: Boolean) {
        // The url and isFree come from the caller, not the item, and the same 0 index is passed as
        // in the placeholder call.
        holder.binding?.receiverPicture?.let { ImageBindingAdapter.receiverPicture(it, url, isFree, 0) }
        holder.binding?.let {
            binding -> binding.receiverPicture.setOnClickListener(ActionClickListener(0,this,holder,item))
                binding.receiverPicture.setOnLongClickListener(OwnerLongClickListener(this,item,1))
                // Only the icon handler receives the binding, along with action 1 and the item.
                binding.iconView.setOnClickListener(ItemClickListener(1,item,this,binding))
        }
    }
}
