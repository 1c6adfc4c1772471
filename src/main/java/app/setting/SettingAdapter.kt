/*
 * Shows a list of text items as rows inflated from item_setting_view. Each row is bound through a
 * TextActionBinding whose root forwards clicks through an ActionClickListener, built with the row
 * position and this adapter.
 */
package app.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.TextActionBinding
import app.dialog.ActionClickListener
import app.recycler.BaseListAdapter
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp

class SettingAdapter : BaseListAdapter<Any?, ViewHolder>() {
    class SettingViewHolder(@JvmField val binding: TextActionBinding) :
        ViewHolder(binding.root)

    @JvmField
    var listener: SettingItemClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder as SettingViewHolder
        val binding = viewHolder.binding
        // Items must be CharSequence or null, or the cast throws.
        binding.textView.text = items!![position] as CharSequence?
        binding.updateText()
        // A new listener is made on every bind, so a recycled row reports its current position
        // instead of the position it was created for.
        binding.root.setOnClickListener(ActionClickListener(position, 1, this))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(YooApp.getInstance()), R.layout.item_setting_view, parent, false
        )
        return SettingViewHolder(binding as TextActionBinding)
    }
}
