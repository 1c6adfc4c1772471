/*
 * Exposes a view's layout width and height as properties, so property animators can animate them
 * by name. Each set requests a new layout.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.view.View
import androidx.annotation.Keep

@Keep
class ViewWrapper(private val view: View) {
    /**
     * Throws if the view has no layout params yet, for example before it is added to a parent.
     */
    var width: Int
        @Keep
        get() = view.getLayoutParams().width
        @Keep
        set(width) {
            view.getLayoutParams().width = width
            view.requestLayout()
        }

    var height: Int
        @Keep
        get() = view.getLayoutParams().height
        @Keep
        set(height) {
            view.getLayoutParams().height = height
            view.requestLayout()
        }
}
