/*
 * A Scroller that ignores any duration passed to startScroll and uses scrollDuration instead. The
 * constructor replaces the initial 400 with its own duration argument.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.widget.Scroller

class DurationScroller(context: Context, duration: Int) : Scroller(context) {
    var scrollDuration = 400

    init {
        scrollDuration = duration
    }

    override fun startScroll(x: Int, y: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(x, y, dx, dy, scrollDuration)
    }


    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
