/*
 * Moves the slide view to each animated int value as its X, so the animator built in
 * SlideAnimation drives the panel frame by frame.
 */
package com.fenrotor.video.live.chat.module.billing.ui.support;

import android.animation.ValueAnimator;

public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideAnimation animation;

    public SlideUpdateListener(SlideAnimation animation) {
        this.animation = animation;
    }

    @Override
    public  final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        animation.slideView.setX( value * 1.0f);
    }
}
