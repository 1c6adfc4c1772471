package app.permission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.coinstore.MultiActionClickListener
import app.databinding.ItemBaseBinding
import com.fenrotor.video.live.chat.R
import binder.BaseItemBinder
import binder.ViewHolder2

class PermissionAdapter(val listener: Listener) :
    BaseItemBinder<PermissionItem, ItemBaseBinding>() {
    override fun createHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): ViewHolder2<ItemBaseBinding> {
        return createViewHolder(inflater, group)
    }

    override val layoutId: Int
        get() = R.layout.item_permission_status

    override val viewType: Int
        get() = 42

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder2<ItemBaseBinding> {
        val holder = super.createViewHolder(layoutInflater, parent)
        return holder
    }

    override fun bindItem(holder: ViewHolder2<ItemBaseBinding>, item: PermissionItem) {
        super.bindItem(holder, item)
        val binding = holder.binding
        binding?.setClickListener(40, MultiActionClickListener(10, this, item))

        if (item.granted) {
            binding?.rootLayout?.isEnabled = false
            binding?.imageView1?.setVisibility(View.VISIBLE)
        } else {
            binding?.rootLayout?.isEnabled = true
            binding?.imageView1?.setVisibility(View.GONE)
        }
    }

    interface Listener {
        fun onPermissionClick(item: PermissionItem)
    }
}
