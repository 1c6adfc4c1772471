/*
 * Common contract for layout choices: each exposes a layout manager, last-item visibility, and
 * orientation and span setters.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler

import androidx.recyclerview.widget.RecyclerView

abstract class LayoutStrategy {
    abstract val layoutManager: RecyclerView.LayoutManager
    abstract val isLastItemVisible: Boolean
    abstract fun setOrientation(orientation: Int)
    abstract fun setSpanCount(spanCount: Int)
}
