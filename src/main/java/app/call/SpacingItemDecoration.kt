/*
 * Item decoration that gives every item the same left and right spacing, and a top gap before
 * every item except adapter position 0.
 */
package app.call

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration constructor(
    val spacingHorizontal: Int,
    val spacingTop: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = recyclerView.getChildAdapterPosition(view)
        rect.left = this.spacingHorizontal
        rect.right = this.spacingHorizontal
        // Position 0 gets no top gap. A view with no adapter position (NO_POSITION, -1) falls into
        // the else branch and gets spacingTop.
        if (childAdapterPosition == 0) {
            rect.top = 0
        } else {
            rect.top = this.spacingTop
        }
    }
}
