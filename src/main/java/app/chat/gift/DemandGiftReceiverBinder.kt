/*
 * Shows a received demand-gift message: before binding, the message's url is matched against the
 * shop's prop list, and the matching prop's gems price, title and icon path are written onto the
 * message, which the layout then reads through setGiftItem. A tap on the title view goes to
 * performAction, a long press on the badge layout goes to longAction, and the avatar view is
 * hidden.
 */
package app.chat.gift

import android.text.TextUtils
import android.view.View
import itembinder.BindingViewHolder as ViewHolder
import app.chat.adapter.BaseMessageViewHolder
import app.chat.message2.MediaMessage
import app.databinding.GiftItemBinding
import app.gift.prefab.PrefabManager
import app.handler.ShopHelper
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment

class DemandGiftReceiverBinder(fragment: YooAbsMessageFragment<*>) : BaseMessageViewHolder<MediaMessage, GiftItemBinding>(fragment) {
    override val layoutId: Int get() {
        return R.layout.chat_item_receiver_demand_gift
    }

    override fun getExtraSpace(): Int {
        return 0
    }

    override fun bind(
        holder: ViewHolder<GiftItemBinding>,
        message: MediaMessage
    ) {
        super.bind(holder, message)
        // Only the first prop whose id equals message.url is used. With no match, type2,
        // thumbnailUrl and fileName keep whatever values the message already had. TextUtils.equals
        // also treats two nulls as equal.
        for (it in ShopHelper.getAllProps()) {
            if (TextUtils.equals(message.url, it.id)) {
                message.type2 = it.gemsPrice
                message.thumbnailUrl = it.title
                message.fileName = PrefabManager.getIconPath(it)
                break
            }
        }
        val binding: GiftItemBinding? = holder.binding
        if (binding != null) {
            binding.setGiftItem(message)
            binding.titleView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    performAction(view, message)
                }

            })
            // After the listener, which makes the button clickable: the pass leaves an answered ask unclickable.
            binding.executePendingBindings()
            binding.badgeLayout?.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    return if (longAction != null) {
                        longAction.onLongClick(message, view)
                    } else false
                }
            })
            hideView(binding.avatarView)
        }
    }
}
