/*
 * Renders one PermissionItem per row of a MultiTypeAdapter list and binds the item and a click
 * handler into the row's data binding. Each row's enabled state and image visibility follow
 * item.granted. The adapter holds a Listener for row clicks, which PermissionDialogFragment
 * implements in this document.
 */
package app.permission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.coinstore.MultiActionClickListener
import app.databinding.ItemBaseBinding
import com.fenrotor.video.live.chat.R
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder

class PermissionAdapter(val listener: Listener) :
    BaseItemBinder<PermissionItem, ItemBaseBinding>() {
    /**
     * Public wrapper that lets code outside the binder's own dispatch create a holder; it only
     * runs the overridden onCreateViewHolder below.
     */
    fun createHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): BindingViewHolder<ItemBaseBinding> {
        return onCreateViewHolder(inflater, group)
    }

    override val layoutId: Int
        get() = R.layout.item_permission_status

    override val itemViewType: Int
        get() = 42

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemBaseBinding> {
        val holder = super.onCreateViewHolder(layoutInflater, parent)
        return holder
    }

    /**
     * Runs the base binding first, then passes the item and a click handler to the binding by
     * variable id before applying the granted state.
     */
    override fun bind(holder: BindingViewHolder<ItemBaseBinding>, item: PermissionItem) {
        super.bind(holder, item)
        val binding = holder.binding
        binding?.setVariable(42, item)
        binding?.setVariable(40, MultiActionClickListener(10, this, item))

        // A granted row is disabled, so tapping it does nothing, and its image view is shown; an
        // ungranted row stays enabled with the image gone.
        if (item.granted) {
            binding?.rootLayout?.isEnabled = false
            binding?.imageView?.setVisibility(View.VISIBLE)
        } else {
            binding?.rootLayout?.isEnabled = true
            binding?.imageView?.setVisibility(View.GONE)
        }
    }

    interface Listener {
        fun onPermissionClick(item: PermissionItem)
    }
}
