package com.google.android.material.textfield;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves a view as an animator runs; the int given to the constructor picks how the animated value
 * is applied.
 */
public final class ViewYUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View target;
    public final int kind;

    public ViewYUpdater(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 2:
                // The match screen's panel (ExpandViewRunnable): the value is the view's y, from
                // below its place up to its top.
                target.setY((Integer) animation.getAnimatedValue());
                return;
            default:
                throw new IllegalStateException("no update of kind " + kind);
        }
    }
}
