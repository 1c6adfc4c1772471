/*
 * Binds a tip message into a received-message row: after the base binding, the title text gets a
 * long-click listener, black text and a bubble background.
 */
package app.chat.violate

import android.graphics.Color

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment

import app.databinding.ContainerBaseBinding

import app.chat.adapter.BaseMessageViewHolder

import app.chat.invite.ItemLongClickListener

import app.chat.message2.TipMessage

import itembinder.BindingViewHolder

class ViolateItemBinder(fragment: YooAbsMessageFragment<*>) :
    BaseMessageViewHolder<TipMessage, ContainerBaseBinding>(fragment) {
    override val layoutId: Int
        get() = R.layout.chat_item_rec_viloate

    override val itemViewType: Int
        get() = 34

    override fun bind(holder: BindingViewHolder<ContainerBaseBinding>, item: TipMessage) {
        super.bind(holder, item)
        holder.binding?.titleText?.setOnLongClickListener(ItemLongClickListener(this, item, 5))
        // super.bind runs first, so this black colour replaces any text colour the base binding
        // applied.
        holder.binding?.titleText?.setTextColor(Color.BLACK)
        holder.binding?.titleText?.let { setBubbleBackground(it, item, false) }
    }
}
