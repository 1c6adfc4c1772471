/*
 * Update listener for float animators; each frame unboxes the animated value and keeps no state.
 */
package com.fenrotor.video.live.chat.utility;

import android.animation.ValueAnimator;

public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((Float) valueAnimator.getAnimatedValue()).floatValue();
    }
}
