/*
 * ScrollView that forwards all four standard constructors and returns false from
 * dispatchTouchEvent without calling super. The parent is therefore told that each touch went
 * unhandled and stops sending it the rest of that gesture, while code-driven scrolling still
 * works.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class NoFocusScrollView : ScrollView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Swallows every touch event, so neither this view nor its children react to touches
        return false
    }
}
