package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves a view as an animator runs; the int given to the constructor picks how the animated value
 * is applied.
 */
public final class ViewXUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View target;
    public final int kind;

    public ViewXUpdater(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 3:
                // The match screen's side slide (SlideInRunnable): the value is the view's x, from
                // beyond the screen edge to its place.
                target.setX((Integer) animation.getAnimatedValue());
                return;
            default:
                throw new IllegalStateException("no update of kind " + kind);
        }
    }
}
