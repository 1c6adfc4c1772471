package com.fenrotor.video.live.chat.module.setting

import android.view.ViewGroup
import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BindingItemHolder
import app.databinding.UserProfileBinding2
import app.billing.payment.ActionClickListener
import app.account2.SessionManager
import app.image.ImageLoader

class BlockedUserViewHolder(parent: ViewGroup, val activity: MineBlackListActivity) : BindingItemHolder<User, UserProfileBinding2>(parent, R.layout.item_blocked_user) {

    override fun bindItem(position: Int, item: User?) {
        // The item may be null and the binding may be null, so every use goes through a safe call.
        val binding = binding
        ImageLoader.load(binding?.avatarView, SessionManager.getUserAvatar(item))
        binding?.setUser(item)
        // Binding now rather than on the next frame keeps a recycled row from briefly showing the
        // previous user.
        binding?.executePendingBindings()
        // The listener is rebuilt on every bind so it holds this row's current item.
        binding?.subtitleText?.setOnClickListener(ActionClickListener(7, activity, item))
    }
}
