package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;

import app.call.BaseConnectingFragment;
import app.databinding.LiveMatchBinding;

/**
 * Animator updates of the call screens; the int given to the constructor picks the branch, and the
 * target must be of that branch's type or the cast throws.
 */
public final class MatchProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public MatchProgressUpdater(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 2: {
                // The connecting screen's match progress follows its animator (0 to 0.8 while
                // waiting); a screen whose view is gone is skipped.
                LiveMatchBinding binding = ((BaseConnectingFragment) target).binding;
                if (binding != null) {
                    binding.matchProgress.setProgress((Float) animation.getAnimatedValue());
                }
                return;
            }
            default:
                throw new IllegalStateException("no update of kind " + kind);
        }
    }
}
