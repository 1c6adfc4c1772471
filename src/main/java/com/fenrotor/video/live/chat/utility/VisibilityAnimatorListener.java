/*
 * Pairs with fadeView: optionally makes the target VISIBLE when the fade starts and sets the given
 * visibility when it ends, so a fade-out finishes GONE and a fade-in stays VISIBLE.
 */
package com.fenrotor.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    /**
     * True only for fade-ins, whose view may be GONE until the animation begins.
     */
    public final boolean showOnStart;
    public final View target;
    public final int visibilityOnEnd;
    public final LottieAnimationView lottieView;

    public VisibilityAnimatorListener(int targetVisibility, View target, boolean showTarget) {
        super();
        this.showOnStart = showTarget;
        this.target = target;
        this.visibilityOnEnd = targetVisibility;
        lottieView = null;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        target.setVisibility(visibilityOnEnd);
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView.setVisibility(visibilityOnEnd);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (showOnStart) {
            target.setVisibility(View.VISIBLE);
        }
    }
}
