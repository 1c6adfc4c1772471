/*
 * Copies each animated Float value of a ValueAnimator onto the held view's alpha; an animator
 * producing any other type makes the cast fail.
 */
package com.fenrotor.video.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public AlphaUpdater(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator v) {
        float alpha = (Float) v.getAnimatedValue();
        view.setAlpha(alpha);
    }
}
