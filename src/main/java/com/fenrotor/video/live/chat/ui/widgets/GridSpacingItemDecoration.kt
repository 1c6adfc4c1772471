/*
 * Sets grid item offsets per column from the adapter position modulo spanCount. Horizontal sides
 * swap when DeviceInfo.isRtl() is true. With includeEdge, the outer edges get the full spacing and
 * each inner gap also adds up to spacing. Without it, the outer edges get 0. edgeSpacing sets the
 * vertical gaps. onDraw draws nothing.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenrotor.video.live.chat.utility.DeviceInfo

class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int, private val edgeSpacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            if (DeviceInfo.isRtl()) {
                // With spanCount 3 and spacing 30, the edge sides per column are 30/10, 20/20 and
                // 10/30, so each gap between columns is 10+20=30.
                outRect.right = spacing - column * spacing / spanCount
                outRect.left = (column + 1) * spacing / spanCount
            } else {
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
            }
            // Only the first row gets a top edge, while every item gets a bottom edge.
            if (position < spanCount) {
                outRect.top = edgeSpacing
            }
            outRect.bottom = edgeSpacing
        } else {
            if (DeviceInfo.isRtl()) {
                // With spanCount 3 and spacing 30, columns get 0/20, 10/10 and 20/0, so each inner
                // gap is 30 and the outer edges are 0.
                outRect.right = column * spacing / spanCount
                outRect.left = spacing - (column + 1) * spacing / spanCount
            } else {
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
            }
            // Every row except the first gets a top gap.
            if (position >= spanCount) {
                outRect.top = edgeSpacing
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    }
}
