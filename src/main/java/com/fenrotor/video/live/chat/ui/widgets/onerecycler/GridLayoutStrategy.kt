/*
 * Supplies a grid layout manager and reports whether the adapter's final item is on screen. A
 * scroll listener added at construction caches the last visible position. isLastItemVisible
 * compares that cached position with itemCount - 1, so its result only updates after a scroll.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.fenrotor.video.live.chat.module.friends.GridLayoutManagerWrapper

class GridLayoutStrategy(context: Context, private val recyclerView: RecyclerView) : LayoutStrategy() {
    private val gridLayoutManager: GridLayoutManagerWrapper = GridLayoutManagerWrapper(context)
    override val layoutManager: RecyclerView.LayoutManager
        get() = gridLayoutManager
    override val isLastItemVisible: Boolean
        get() = recyclerView.adapter != null && lastVisiblePosition == recyclerView.adapter!!.itemCount - 1

    override fun setOrientation(orientation: Int) {
        gridLayoutManager.orientation = orientation
    }

    override fun setSpanCount(spanCount: Int) {
        gridLayoutManager.spanCount = spanCount
    }

    /**
     * Stays -1 until the first scroll; with 0 adapter items, -1 equals 0 - 1, so isLastItemVisible
     * reads true.
     */
    private var lastVisiblePosition = -1

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition()
            }
        })
    }
}
