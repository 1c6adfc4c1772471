/*
 * Applies each animated Float value as alpha to every view in the array, so several views fade in
 * step from one animator.
 */
package com.fenrotor.video.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewArrayAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View[] views;

    public ViewArrayAlphaUpdater(View[] views) {
        this.views = views;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedVal = (Float) animation.getAnimatedValue();
        for (View v : views) {
            v.setAlpha(animatedVal);
        }
    }
}
