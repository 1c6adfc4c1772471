/*
 * Shows one friend request card. It loads the avatar with Glide options built once, using the
 * default drawable as placeholder and error image, and puts the nickname into the subtitle text.
 * Taps on the avatar and title go to dispatchers that pass the bound model to the listener. Taps
 * and long presses on the whole item do nothing.
 */
package app.friend

import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.billing.select.ViewClickDispatcher
import app.chat.adapter2.BaseChatItem
import app.chat.gift.ClickDispatchListener
import app.image.ImageLoader
import app.databinding.ImageFilterBinding3
import itembinder.BindingViewHolder
import app.model.contact.ContactCard
import com.bumptech.glide.request.RequestOptions
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.messages.FriendRequestVH

class FriendRequestItem(listener: FriendRequestVH.ItemActionListener?) : BaseChatItem<ContactCard, ImageFilterBinding3>(listener) {

    /**
     * The options are built on the first bind and reused by every later bind of this item.
     */
    @JvmField
    var requestOptions: RequestOptions? = null

    /**
     * Every friend request item reports view type 0.
     */
    override val itemViewType: Int get() = 0

    override val layoutId: Int get() = R.layout.item_friend_request_item

    override fun onClick(v: View) {
    }

    override fun onLongClick(v: View): Boolean = false


    override fun bind(holder: BindingViewHolder<ImageFilterBinding3>, model: ContactCard) {
        val binding = holder.binding
        // This throws if the holder has no binding.
        val avatarUrl: ImageFilterView = binding!!.filterImage
        //set options with RequestOptions
        if (requestOptions == null) {
            requestOptions = RequestOptions()
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
        }
        // By now requestOptions is set, because the block above fills it on first use.
        ImageLoader.loadImage(avatarUrl, requestOptions as RequestOptions, model.avatarUrl)
        binding.subtitleText.setText(model.nickName)
        // The avatar (code 7, opens the chat) and the accept button (code 4, accepts by jid) use
        // different dispatchers, each carrying the bound model.
        binding.filterImage.setOnClickListener(ViewClickDispatcher(7, this, model))
        binding.titleText.setOnClickListener(ClickDispatchListener(4, this@FriendRequestItem, model))
    }
}
