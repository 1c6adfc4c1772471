package com.google.android.material.textfield;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Shared animator update listener; {@code kind} selects what the animated int moves on
 * {@code target}. A kind without a handler here is a caller's slip and throws.
 */
public final class OooO00o_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public OooO00o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 2:
                // A view rising into place (the match screen's texts and buttons): its top edge.
                ((View) target).setY((Integer) animation.getAnimatedValue());
                break;
            default:
                throw new IllegalStateException("no update handler for kind " + kind);
        }
    }
}
