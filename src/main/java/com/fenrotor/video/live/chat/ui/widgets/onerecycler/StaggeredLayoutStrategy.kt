package com.fenrotor.video.live.chat.ui.widgets.onerecycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredLayoutStrategy(private val recyclerView: RecyclerView) : LayoutStrategy() {
    // Items keep their spans; no gap handling when scrolling back.
    private val staggeredLayoutManager: StaggeredGridLayoutManager =
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    override val layoutManager: RecyclerView.LayoutManager
        get() = staggeredLayoutManager
    override val isLastItemVisible: Boolean
        get() {
            // Only attached children count, so this is the last laid-out view, not the adapter's
            // last item.
            val itemCount = recyclerView.childCount
            val lastItem = recyclerView.getChildAt(itemCount - 1)
            return if (lastItem != null) {
                // Example: list height 1000, child top 700, height 250 gives 300 >= 250, so it counts
                // as fully shown.
                val isLastItemVisible = recyclerView.height - lastItem.top >= lastItem.measuredHeight
                val position = recyclerView.getChildLayoutPosition(lastItem)
                lastPositions.contains(position) && isLastItemVisible
            } else {
                false
            }
        }
    override fun setOrientation(orientation: Int) {
        staggeredLayoutManager.orientation = orientation
    }

    override fun setSpanCount(spanCount: Int) {
        staggeredLayoutManager.spanCount = spanCount
        if (lastPositions.size != spanCount) {
            lastPositions = IntArray(spanCount)
        }
    }

    /**
     * One slot per span, two for the default two-column layout. They read 0 until the first scroll
     * fills them.
     */
    var lastPositions: IntArray
        private set

    init {
        lastPositions = IntArray(2)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                staggeredLayoutManager.findLastVisibleItemPositions(lastPositions)
            }
        })
    }
}
