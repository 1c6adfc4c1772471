/*
 * Shows a list of strings as AboutUsItemView rows, giving each new view holder the adapter's click
 * listener so that taps report the row position.
 */
package app.about

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.recycler.BaseListAdapter
import com.fenrotor.video.live.chat.module.setting.about.adapter.AboutUsItemView

class AboutUsAdapter : BaseListAdapter<Any?, ViewHolder>() {
    /**
     * Each holder copies this value when it is created, so assign it before rows are first
     * created; later changes do not reach existing holders.
     */
    @JvmField
    var listener: AboutUsViewHolder.AboutUsItemClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder as AboutUsViewHolder
        val item = viewHolder.itemView as AboutUsItemView
        item.bindData(items!![position] as String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return AboutUsViewHolder(
            AboutUsItemView(parent.context),
            listener
        )
    }
}
