package com.fenrotor.video.live.chat.ui.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around a card's loading placeholder while the match list loads; its children are the placeholder's
 * shapes, shown as they are; while the shimmer runs the frame pulses its alpha.
 */
public class ShimmerFrameLayout extends FrameLayout {
    private ObjectAnimator shimmerAnimator;

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startShimmerAnimation() {
        if (shimmerAnimator != null && shimmerAnimator.isStarted()) {
            return;
        }
        shimmerAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.5f, 1.0f);
        shimmerAnimator.setDuration(1200L);
        shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shimmerAnimator.start();
    }

    public void stopShimmerAnimation() {
        if (shimmerAnimator != null) {
            shimmerAnimator.cancel();
            shimmerAnimator = null;
        }
        setAlpha(1.0f);
    }
}
