/*
 * Adds bottomSpacing pixels below the last item of a RecyclerView and leaves the offsets of every
 * other item unchanged.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpaceItemDecoration(
    private val bottomSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With 10 items only layout position 9 gets the space. With 0 items the index is -1, which
        // no child matches.
        val lastItemIndex = state.itemCount - 1
        if (parent.getChildLayoutPosition(view) == lastItemIndex) {
            outRect.bottom = bottomSpacing
        }
    }
}
