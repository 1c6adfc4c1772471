/*
 * Redraws one picture-message row when its send reports back, using the view holder stored in the
 * view's tag to find its adapter position.
 */
package com.fenrotor.video.live.chat.module.chat.content.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rx.NoOpConsumer

class PictureItemRefreshConsumer(
    private val view: View,
    private val fragment: YooMessageUserFragment,
) : NoOpConsumer<Any?>() {
    override fun accept(any: Any?) {
        val b = any as Boolean
        val viewHolder = view.tag as RecyclerView.ViewHolder

        fragment.adapter!!.notifyItemChanged(viewHolder.adapterPosition)
    }
}
