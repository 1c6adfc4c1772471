/*
 * Sets the given text view to GONE when the animation ends; since a cancelled animator also
 * reports its end, cancelling hides it too.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

class HideViewListener(textView: TextView) : AnimatorListenerAdapter() {
    private val targetView: View?

    init {
        targetView = textView
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        targetView?.visibility = android.view.View.GONE
    }

}
