package app.ui.listeners

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outlines a view as its bounds with corners of [radius] px, so a view that clips to its outline
 * shows rounded corners.
 */
class RoundOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
