/*
 * Maps t through a centred cubic: 0→0, 0.5→0.5, 1→1. The curve is steepest at the ends and flat at
 * 0.5.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.view.animation.Interpolator

class EaseOutCubicInterpolator : Interpolator {
    override fun getInterpolation(t: Float): Float {
        var t2 = t
        t2 = (t2 * 2) - 1
        return (t2 * t2 * t2 + 1) * 0.5f;
    }
}
