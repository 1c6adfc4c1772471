/*
 * Builds a circular progress indicator and scrolls a target view by up to maxOffset pixels to make
 * room for it. moveOffset keeps a running offset clamped to 0..maxOffset and returns the part of
 * each request that fits, and scrollAnimation relies on it to scroll the target the rest of the
 * way. createCircleView must run before reset or the listener's end callback, which use
 * progressDrawable. The drawable color is the theme's colorAccent, falling back to the
 * colorPrimaryDark resource.
 */
package com.fenrotor.video.live.chat.ui.widgets.newrefreshlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import com.fenrotor.video.live.chat.R;

public final class SwipeProgressView implements RefreshIndicator {
    public int accentColor;
    /**
     * Sets animating while an animation runs and, when one ends while isRefreshing is false, shows
     * the drawable at full alpha and starts its spin.
     */
    public final Animation.AnimationListener animationListener;
    /**
     * Written by animationListener; volatile makes each write visible to other threads.
     */
    public volatile boolean animating;
    public CircleImageView circleView;
    public final int circleSize;
    public final Context context;
    /**
     * Pixels the target has been scrolled so far, kept within 0..maxOffset by moveOffset.
     */
    public int currentOffset;
    public int fallbackColor = -328966;
    public final DecelerateInterpolator interpolator;
    public boolean isRefreshing;
    /**
     * circleSize plus top and bottom margins; with density 2 that is 80 + 2 * 10 = 100 pixels.
     */
    public final int maxOffset;
    public MaterialProgressDrawable progressDrawable;
    public final Animation scrollAnimation;
    public final View target;
    public int topMargin;

    public SwipeProgressView(final Context context, View target) {
        this.topMargin = 5;
        this.scrollAnimation = new Animation() {
            @Override // android.view.animation.Animation
            public final void applyTransformation(float interpolatedTime, Transformation t) {
                // Each frame asks for (maxOffset - currentOffset) * time, and currentOffset grows
                // as frames apply, so requests shrink and moveOffset caps the total; e.g.
                // maxOffset 100 from 0, time 0.5 scrolls 50, then time 1 scrolls the remaining 50.
                SwipeProgressView.this.target.scrollBy(0, SwipeProgressView.this.moveOffset(((int) ((SwipeProgressView.this.maxOffset - SwipeProgressView.this.currentOffset) * interpolatedTime)) + 0));
            }
        };
        this.isRefreshing = false;
        this.animationListener = new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationStart(Animation animation) {
                SwipeProgressView.this.animating = true;
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationEnd(Animation animation) {
                if (!SwipeProgressView.this.isRefreshing) {
                    MaterialProgressDrawable drawable = SwipeProgressView.this.progressDrawable;
                    drawable.progressState.alpha = 255;
                    drawable.start();
                }
                SwipeProgressView.this.animating = false;
            }
        };
        this.context = context;
        this.target = target;
        int defaultProgressColor = context.getResources().getColor(R.color.colorPrimaryDark);
        this.fallbackColor = defaultProgressColor;
        // Reads the theme's colorAccent with colorPrimaryDark as default; if the lookup throws,
        // the fallback color is used.
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            this.accentColor = a.getColor(0, defaultProgressColor);
        } catch (Exception unused) {
            this.accentColor = this.fallbackColor;
        }
        float density = this.context.getResources().getDisplayMetrics().density;
        this.circleSize = (int) (40.0f * density);
        // topMargin starts at 5 and is scaled here, so density 2 makes it 10 pixels.
        this.topMargin = (int) (this.topMargin * density);
        this.maxOffset = this.circleSize + (this.topMargin * 2);
        this.interpolator = new DecelerateInterpolator(2.0f);
        a.recycle();
    }

    /**
     * Creates the circle and its drawable, wires ProgressAnimatorUpdater to the animator, gives
     * the drawable one accent color and sets a circleSize square with equal top and bottom
     * margins.
     */
    public final View createCircleView() {
        this.circleView = new CircleImageView(this.context, this.fallbackColor);
        this.progressDrawable = new MaterialProgressDrawable(this.context, this.target);
        this.progressDrawable.animator.addUpdateListener(new ProgressAnimatorUpdater(this.progressDrawable, this.progressDrawable.progressState));
        this.progressDrawable.progressState.backgroundColor = this.fallbackColor;
        // Initial whole-drawable rotation; ProgressAnimatorUpdater overwrites it on each animator
        // tick.
        this.progressDrawable.rotation = 0.8f;
        this.progressDrawable.invalidateSelf();
        MaterialProgressDrawable materialProgressDrawable = this.progressDrawable;
        int[] colors = {this.accentColor};
        // A one-color array, so index 0 is the only valid color index.
        materialProgressDrawable.progressState.colors = colors;
        materialProgressDrawable.progressState.setColorIndex(0);
        materialProgressDrawable.progressState.setColorIndex(0);
        this.circleView.setImageDrawable(this.progressDrawable);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(this.circleSize, this.circleSize);
        lp.setMargins(0, this.topMargin, 0, this.topMargin);
        this.circleView.setLayoutParams(lp);
        return this.circleView;
    }

    /**
     * Stops the spin only if it is running, and forgets the scroll offset without scrolling the
     * target back.
     */
    public final void reset() {
        if (this.progressDrawable.animator.isRunning()) {
            this.progressDrawable.stop();
        }
        this.currentOffset = 0;
    }

    /**
     * Runs scrollAnimation on the target, scrolling it toward maxOffset over 200 ms; a null
     * listener keeps whatever listener was set before.
     */
    public final void animateToStart(Animation.AnimationListener listener) {
        this.scrollAnimation.reset();
        this.scrollAnimation.setDuration(200L);
        this.scrollAnimation.setInterpolator(this.interpolator);
        if (listener != null) {
            this.scrollAnimation.setAnimationListener(listener);
        }
        // Clearing first replaces any animation already running on the target.
        this.target.clearAnimation();
        this.target.startAnimation(this.scrollAnimation);
    }

    /**
     * Adds offset to currentOffset, clamps to 0..maxOffset and returns the part that fit; e.g.
     * maxOffset 100, current 90, offset 30 gives 100 and returns 20, while current 10, offset -30
     * gives 0 and returns -10.
     */
    public final int moveOffset(int offset) {
        this.currentOffset += offset;
        if (this.currentOffset > this.maxOffset) {
            offset -= this.currentOffset - this.maxOffset;
            this.currentOffset = this.maxOffset;
        } else if (this.currentOffset < 0) {
            offset -= this.currentOffset;
            this.currentOffset = 0;
        }
        return offset;
    }
}
