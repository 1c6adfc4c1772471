/*
 * Gives every RecyclerView item a bottom offset of `spacing` and leaves its other offsets
 * unchanged.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Adds the given spacing below every item
class BottomSpacingItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The offset is in pixels, because RecyclerView uses outRect values directly as insets.
        outRect.bottom = spacing
        val isFirst = parent.getChildPosition(view) == 0
        if (isFirst) {
            outRect.bottom = spacing
        }
    }
}
