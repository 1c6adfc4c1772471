/*
 * Binds a settings grid cell from a MineItemBean. It copies the item's text, icon, click action
 * and background. It then sets horizontal margins so items at even adapter positions sit in the
 * left column and items at odd positions sit in the right. All the work is in the companion
 * function, which bind just calls.
 */
package app.profile.list

import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.IconLabelBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo
import mine.model.MineItemBean
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder

class SettingsItemBinder : BaseItemBinder<MineItemBean, IconLabelBinding>() {

    override val layoutId: Int get() = R.layout.item_settings_view

    override fun bind(holder: BindingViewHolder<IconLabelBinding>, item: MineItemBean) {
        bindSettingItem(holder, item)
    }

    fun getSpanSize(): Int =  0

    companion object {
        fun bindSettingItem(holder: BindingViewHolder<IconLabelBinding>, item: MineItemBean) {
            // Nothing is bound when the holder has no binding. Margins change only when the root's
            // layout params are GridLayoutManager params. Example: position 3 gets 6dp start and
            // 24dp end.
            holder.binding?.run {

                labelText.text = item.text
                iconImage.setImageResource(item.res)
                root.setOnClickListener(item.action)
                root.setBackgroundResource(item.backgroundRes)

                // Items alternate between the left and right column of the grid
                if (holder.bindingAdapterPosition % 2 == 0) {
                    (root.layoutParams as? GridLayoutManager.LayoutParams)?.marginStart = DeviceInfo.dpToPxApp(24)
                    (root.layoutParams as? GridLayoutManager.LayoutParams)?.marginEnd = DeviceInfo.dpToPxApp(6)
                } else {
                    (root.layoutParams as? GridLayoutManager.LayoutParams)?.marginStart = DeviceInfo.dpToPxApp(6)
                    (root.layoutParams as? GridLayoutManager.LayoutParams)?.marginEnd = DeviceInfo.dpToPxApp(24)
                }
            }
        }


    }
}
