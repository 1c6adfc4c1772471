package com.fenrotor.video.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sets each animated float value as the view's alpha; a null view is left alone.
 */
public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public AlphaUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (view != null) {
            view.setAlpha((Float) animation.getAnimatedValue());
        }
    }
}
