/*
 * Holds one AboutUsItemView and turns a tap on it into a call to the given listener with the
 * holder's layout position; with a null listener, taps do nothing.
 */
package app.about

import android.view.View
import app.recycler.TypedViewHolder
import com.fenrotor.video.live.chat.module.setting.about.adapter.AboutUsItemView

class AboutUsViewHolder(
    itemView: AboutUsItemView,
    @JvmField val listener: AboutUsItemClickListener?
) : TypedViewHolder<AboutUsItemView>(itemView), View.OnClickListener {
    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        listener?.onItemClick(layoutPosition)
    }

    interface AboutUsItemClickListener {
        fun onItemClick(pos: Int)
    }
}
