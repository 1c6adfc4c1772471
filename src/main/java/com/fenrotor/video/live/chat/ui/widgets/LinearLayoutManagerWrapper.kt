/*
 * LinearLayoutManager that guards two RecyclerView callbacks, prefetch collection and child
 * layout, by catching their exceptions and printing them instead of letting them propagate.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWrapper : LinearLayoutManager {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun collectAdjacentPrefetchPositions(dx: Int, dy: Int, state: RecyclerView.State, layoutPrefetchRegistry: LayoutPrefetchRegistry) {
        try {
            // When this throws IllegalArgumentException, no adjacent positions are prefetched for
            // this scroll step.
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            // A caught exception ends this layout pass early, leaving the children as super left
            // them. Exceptions other than IndexOutOfBoundsException and IllegalArgumentException
            // are dropped without printing.
            super.onLayoutChildren(recycler, state)
        }catch (e: IndexOutOfBoundsException){
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: Exception) {

        }
    }

}
