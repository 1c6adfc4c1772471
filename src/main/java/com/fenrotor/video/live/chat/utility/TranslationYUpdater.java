/*
 * Moves the held view vertically by writing each animated Float value to its translationY, in
 * pixels relative to its layout position.
 */
package com.fenrotor.video.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationYUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public TranslationYUpdater(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedVal = (Float) animation.getAnimatedValue();
        view.setTranslationY(animatedVal);
    }
}
