package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Shared animator update listener; {@code kind} selects what the animated int moves on
 * {@code target}. A kind without a handler here is a caller's slip and throws.
 */
public final class o0O0O00_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public o0O0O00_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 3:
                // An avatar frame sliding in from the side (the match screen): its left edge.
                ((View) target).setX((Integer) animation.getAnimatedValue());
                break;
            default:
                throw new IllegalStateException("no update handler for kind " + kind);
        }
    }
}
