/*
 * Animator listener with no behaviour of its own: its end callback only calls the adapter's
 * default.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class EmptyAnimatorListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
