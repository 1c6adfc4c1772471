/*
 * A frame layout that passes the same window insets to every child, rather than stopping once one
 * child consumes them. It requests insets again whenever a child is added, so new children receive
 * them too.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * A null context throws here, because of the non-null assertion.
 */
class WindowInsetsFrameLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context!!, attrs, defStyleAttr) {
    init {
        setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                requestApplyInsets()
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        try {
            // Each child gets the full insets, regardless of what earlier children consumed;
            // exceptions from a child are ignored.
            for (i in 0..<getChildCount()) {
                getChildAt(i).dispatchApplyWindowInsets(insets)
            }
        } catch (ignored: Exception) {
        }

        // The insets are returned unchanged, so the parent still sees them as unconsumed.
        return insets
    }
}
