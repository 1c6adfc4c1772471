/*
 * Finishes a hide slide by putting the panel back at its recorded resting X and setting it GONE.
 */
package com.fenrotor.video.live.chat.module.billing.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class SlideEndListener extends AnimatorListenerAdapter {
    public final SlideAnimation animation;

    public SlideEndListener(SlideAnimation animation) {
        this.animation = animation;
    }

    @Override
    public  final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Cancelling an animator also calls onAnimationEnd, so a hide cancelled by a new show
        // still gets here before the show sets the panel VISIBLE.
        if (!animation.show) {
            animation.slideView.setX( animation.supportView.initXPoint);
            animation.slideView.setVisibility(View.GONE);
        }
    }
}
