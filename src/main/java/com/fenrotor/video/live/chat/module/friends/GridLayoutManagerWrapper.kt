/*
 * Extends the grid layout manager so that certain exceptions thrown during child layout and
 * adjacent-item prefetch are printed and swallowed instead of crashing the RecyclerView. Each
 * override just wraps the superclass call in try/catch.
 */
package com.fenrotor.video.live.chat.module.friends

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 捕获 GridLayoutManager 在布局和预取时抛出的异常，只打印不抛出
 */
class GridLayoutManagerWrapper : GridLayoutManager {
    /**
     * A span count of 1 makes items lay out one per row until the span count is changed.
     */
    constructor(context: Context) : super(context, 1)

    constructor(context: Context, set : AttributeSet, def : Int, defStyle : Int) : super(context, set,def, defStyle)

    override fun collectAdjacentPrefetchPositions(
        dx: Int,
        dy: Int,
        state: RecyclerView.State,
        layoutPrefetchRegistry: LayoutPrefetchRegistry
    ) {
        // Only IllegalArgumentException is caught, which skips prefetch for this scroll; any other
        // exception still propagates.
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // A failed layout pass is abandoned wherever the superclass stopped; only the three listed
        // exception types are caught.
        try{
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: java.lang.IllegalStateException) {
            e.printStackTrace()
        } catch (e: java.lang.IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
