/*
 * Binds a SelectItem to a rounded row layout, showing its icon, label and selected state. A
 * ViewClickDispatcher, built from this adapter and the model, is attached as the row's click
 * handler.
 */
package app.billing.select

import android.graphics.Rect
import android.text.TextUtils
import app.databinding.RoundedItemBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener
import com.fenrotor.video.live.chat.utility.DeviceInfo
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder

internal class SelectItemAdapter(@JvmField val clickListener: OnItemClickListener<SelectItem>) :
    BaseItemBinder<SelectItem, RoundedItemBinding>() {

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.u_item_select_layout

    override fun bind(holder: BindingViewHolder<RoundedItemBinding>, model: SelectItem) {
        super.bind(holder, model)
        // When the holder has no binding, the row is left as the base bind set it.
        val binding: RoundedItemBinding = holder.binding ?: return

        model.icon?.let {
            // Icon bounds are fixed at a 30dp square before display; a missing icon clears any
            // image left over from a recycled row.
            val bounds = Rect(0, 0, DeviceInfo.dpToPxApp(30), DeviceInfo.dpToPxApp(30))
            it.bounds = bounds

            binding.avatarView.setImageDrawable(it)
        } ?: binding.avatarView.setImageDrawable(null)
        // A null or empty label writes "", so recycled rows never keep a stale name.
        if (!TextUtils.isEmpty(model.label)) {
            binding.nameText.setText(model.label)
        } else {
            binding.nameText.setText("")
        }
        val selected = model.isSelected
        binding.root.isSelected = selected

        binding.root.setOnClickListener(ViewClickDispatcher(0, this, model))
    }
}
