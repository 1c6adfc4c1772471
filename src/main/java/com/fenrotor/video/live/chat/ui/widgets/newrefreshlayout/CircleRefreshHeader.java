/*
 * Drives a pull-to-refresh spinner. createHeaderView builds a circle view holding a
 * MaterialProgressDrawable and parks it hidden at targetTop. moveSpinner follows the drag, and
 * finishSpinner either hands over to setRefreshing or animates the circle back and shrinks it.
 * Position is tracked in currentTop, which setTargetOffsetTopAndBottom updates after moving the
 * view by a delta; fromOffset records where each move animation begins. createHeaderView must run
 * before the other methods, which rely on circleView and progressDrawable.
 */
package com.fenrotor.video.live.chat.ui.widgets.newrefreshlayout;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public final class CircleRefreshHeader implements RefreshHeader {
    public final DecelerateInterpolator decelerateInterpolator;
    /**
     * Top captured when a move animation starts; the move animations interpolate from here toward
     * their end position.
     */
    public int fromOffset;
    public final Context context;
    public final Animation.AnimationListener refreshAnimationListener;
    /**
     * Resting top of the hidden circle, equal to minus totalDragDistance, so with density 2 it is
     * -80 pixels, one circle diameter above the parent's top edge.
     */
    public final int targetTop;
    public CircleImageView circleView;
    /**
     * Distance the circle settles below targetTop while refreshing, 64 density-scaled pixels; it
     * also seeds refreshTriggerDistance.
     */
    public final int finalOffset;
    public final Animation moveToStartAnimation;
    public final Animation moveToTargetAnimation;
    public MaterialProgressDrawable progressDrawable;
    public final View target;
    /**
     * Circle diameter in pixels, used for the layout size and for the hidden start offset.
     */
    public final int totalDragDistance;
    public ProgressAlphaAnimation startScaleAnimation;
    public ProgressAlphaAnimation endAlphaAnimation;
    public AccountListener shrinkAnimation;
    public boolean shouldNotify;
    /**
     * Pull distance a release must exceed to start refreshing, and the divisor that turns drag
     * distance into a fraction in moveSpinner.
     */
    public float refreshTriggerDistance;

    public boolean refreshing;

    public CircleRefreshHeader(final Context context, View target) {
        this.refreshTriggerDistance = -1.0f;
        this.moveToStartAnimation = new Animation() {
            @Override // android.view.animation.Animation
            public final void applyTransformation(float interpolatedTime, Transformation t) {
                CircleRefreshHeader.this.moveToStart(interpolatedTime);
            }
        };
        this.moveToTargetAnimation = new Animation() {
            @Override // android.view.animation.Animation
            public final void applyTransformation(float interpolatedTime, Transformation t) {
                final CircleRefreshHeader headerLayout = CircleRefreshHeader.this;
                // Each frame computes the absolute top fromOffset + (finalOffset + targetTop -
                // fromOffset) * time and subtracts the current top, because
                // setTargetOffsetTopAndBottom takes a delta; with density 2 the end top is -80 +
                // 128 = 48, so starting from 100 the half-way frame puts the circle at 74.
                headerLayout.setTargetOffsetTopAndBottom((headerLayout.fromOffset + ((int) (((headerLayout.finalOffset + headerLayout.targetTop) - headerLayout.fromOffset) * interpolatedTime))) - headerLayout.circleView.getTop());
                final MaterialProgressDrawable drawable = headerLayout.progressDrawable;
                // The arrow scale falls from 1 to 0 as the circle settles, and the state is
                // invalidated only when the value actually changes.
                final float abs = 1.0f - interpolatedTime;
                MaterialProgressDrawable.ProgressState state = drawable.progressState;
                if (abs != state.scale) {
                    state.scale = abs;
                    state.invalidate();
                }
            }
        };
        this.refreshAnimationListener = new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationStart(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationEnd(Animation animation) {
                // When a move ends while refreshing, the drawable is made fully opaque, its spin
                // starts and the settled top is recorded; otherwise reset hides the circle and
                // returns it to targetTop.
                if (CircleRefreshHeader.this.refreshing) {
                    MaterialProgressDrawable drawable = CircleRefreshHeader.this.progressDrawable;
                    drawable.progressState.alpha = 255;
                    drawable.start();
                    if (CircleRefreshHeader.this.shouldNotify) {
                        // no listener is notified here
                    }
                    CircleRefreshHeader.this.currentTop = CircleRefreshHeader.this.circleView.getTop();
                    return;
                }
                CircleRefreshHeader.this.reset();
            }
        };
        this.context = context;
        this.target = target;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.decelerateInterpolator = new DecelerateInterpolator(2.0f);
        // A 40 dp diameter, so density 2 gives 80 pixels.
        this.totalDragDistance = (int) (40.0f * metrics.density);
        // The circle starts one diameter above the top, fully hidden, and targetTop keeps that
        // rest position.
        this.currentTop = -this.totalDragDistance;
        this.targetTop = this.currentTop;
        this.finalOffset = (int) (64.0f * metrics.density);
        this.refreshTriggerDistance = this.finalOffset;
    }

    /**
     * Creates the circle and drawable, hooks ProgressAnimatorUpdater to the drawable's animator so
     * the spin animates, gives the drawable the same background color as the circle, and places
     * the circle hidden at targetTop.
     */
    public final View createHeaderView() {
        this.circleView = new CircleImageView(this.context, -328966);
        this.progressDrawable = new MaterialProgressDrawable(this.context, this.target);
        this.progressDrawable.animator.addUpdateListener(new ProgressAnimatorUpdater(this.progressDrawable, this.progressDrawable.progressState));
        this.progressDrawable.progressState.backgroundColor = -328966;
        this.circleView.setImageDrawable(this.progressDrawable);
        this.circleView.setVisibility(View.GONE);
        // With time 1 the formula yields targetTop whatever fromOffset holds, so the view moves by
        // targetTop minus its current top.
        moveToStart(1.0f);
        this.circleView.setLayoutParams(new ViewGroup.LayoutParams(this.totalDragDistance, this.totalDragDistance));
        return this.circleView;
    }

    /**
     * Places the circle interpolatedTime of the way from fromOffset back to targetTop; e.g.
     * fromOffset 40 and targetTop -80 at time 0.25 give a top of 40 - 30 = 10.
     */
    public final void moveToStart(float interpolatedTime) {
        setTargetOffsetTopAndBottom((this.fromOffset + ((int) ((this.targetTop - this.fromOffset) * interpolatedTime))) - this.circleView.getTop());
    }

    /**
     * Follows a drag of distance pixels: shows the arrow and circle, sets arc length, arrow size
     * and rotation from how far the drag has gone toward refreshTriggerDistance, fades the
     * drawable depending on which side of the trigger it is, and moves the circle.
     */
    public final void moveSpinner(float distance) {
        MaterialProgressDrawable.ProgressState state = this.progressDrawable.progressState;
        if (!state.arrowEnabled) {
            state.arrowEnabled = true;
            state.invalidate();
        }
        float originalDragPercent = distance / this.refreshTriggerDistance;
        // dragPercent is capped at 1, and scale stays 0 until 40% of the trigger, then rises
        // linearly to 1 at the trigger; e.g. 70% gives (0.7 - 0.4) * 5 / 3 = 0.5.
        float dragPercent = Math.min(1.0f, Math.abs(originalDragPercent));
        float scale = (float) Math.max(dragPercent - 0.4d, 0.0d) * 5.0f / 3.0f;
        // extraOS is how far the drag has passed the trigger; below the trigger it is negative,
        // max clamps to 0 and no slingshot movement is added.
        float extraOS = Math.abs(distance) - this.refreshTriggerDistance;
        float slingshotDist = this.finalOffset;
        double max = Math.max(0.0f, Math.min(extraOS, 2.0f * slingshotDist) / slingshotDist);
        // Tension is max / 4 minus its square, doubled, so it grows from 0 to 0.5 as the overshoot
        // reaches twice finalOffset.
        float tensionSlingshotPercent = (float) ((max / 4.0f) - Math.pow(max / 4.0f, 2.0d)) * 2.0f;
        float extraMove = slingshotDist * tensionSlingshotPercent * 2.0f;
        // With density 2 (trigger 128, slingshot 128, targetTop -80) a drag of 192 gives
        // dragPercent 1, extraOS 64, max 0.5, tension 0.21875 and extraMove 56, so targetY = -80 +
        // 128 + 56 = 104.
        int targetY = this.targetTop + ((int) ((slingshotDist * dragPercent) + extraMove));
        if (this.circleView.getVisibility() != View.VISIBLE) {
            this.circleView.setVisibility(View.VISIBLE);
        }
        // Restore the full size of the view
        this.circleView.setScaleX(1f);
        // The shrink animation leaves both axes at 0 and reset does not undo that, so each drag
        // step sets them back.
        this.circleView.setScaleY(1f);
        // Below the trigger the drawable fades to alpha 76 over 300 ms, at or past it back to 255;
        // a fade already running toward the same value is left alone, and the listener is nulled
        // so these fades do not run refresh completion logic.
        if (distance < this.refreshTriggerDistance) {
            if (this.progressDrawable.progressState.alpha > 76) {
                if (!(this.startScaleAnimation != null && this.startScaleAnimation.hasStarted() && !this.startScaleAnimation.hasEnded())) {
                    ProgressAlphaAnimation alpha = new ProgressAlphaAnimation(this, this.progressDrawable.progressState.alpha, 76);
                    alpha.setDuration(300);
                    this.circleView.animationListener = null;
                    this.circleView.clearAnimation();
                    this.circleView.startAnimation(alpha);
                    this.startScaleAnimation = alpha;
                }
            }
        } else if (this.progressDrawable.progressState.alpha < 255 && !(this.endAlphaAnimation != null && this.endAlphaAnimation.hasStarted() && !this.endAlphaAnimation.hasEnded())) {
            ProgressAlphaAnimation alpha2 = new ProgressAlphaAnimation(this, this.progressDrawable.progressState.alpha, 255);
            alpha2.setDuration(300);
            this.circleView.animationListener = null;
            this.circleView.clearAnimation();
            this.circleView.startAnimation(alpha2);
            this.endAlphaAnimation = alpha2;
        }
        state.startTrim = 0.0f;
        state.invalidate();
        // The arc always starts at 0 and its end grows with scale, up to 0.8.
        state.endTrim = Math.min(0.8f, scale * 0.8f);
        state.invalidate();
        float arrowScale = Math.min(1.0f, scale);
        if (arrowScale != state.scale) {
            state.scale = arrowScale;
            state.invalidate();
        }
        // Rotation mixes arc growth with slingshot tension; e.g. scale 1 and tension 0 give (0.4 -
        // 0.25) * 0.5 = 0.075.
        state.rotation = (tensionSlingshotPercent * 2.0f + (scale * 0.4f + -0.25f)) * 0.5f;
        state.invalidate();
        // Turns the absolute target into the delta that setTargetOffsetTopAndBottom expects.
        setTargetOffsetTopAndBottom(targetY - this.currentTop);
    }

    /**
     * A final pull strictly beyond refreshTriggerDistance starts refreshing with notify set;
     * otherwise the arc is cleared, the circle animates back to targetTop over 200 ms and, once
     * there, shrinks to nothing over 150 ms.
     */
    public final void finishSpinner(float overScrollTop) {
        if (overScrollTop > this.refreshTriggerDistance) {
            setRefreshing(true, true);
            return;
        }
        // Cleared directly, without the shrink in setRefreshing, so a later setRefreshing(true)
        // still counts as a change.
        this.refreshing = false;
        MaterialProgressDrawable.ProgressState state = this.progressDrawable.progressState;
        state.startTrim = 0.0f;
        state.invalidate();
        state.endTrim = 0.0f;
        state.invalidate();
        Animation.AnimationListener shrinkListener = new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationStart(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationEnd(Animation animation) {
                // The shrink is chained after the return move, and its listener is nulled so no
                // completion logic runs after it.
                CircleRefreshHeader.this.shrinkAnimation = new AccountListener(CircleRefreshHeader.this);
                CircleRefreshHeader.this.shrinkAnimation.setDuration(150);
                CircleRefreshHeader.this.circleView.animationListener = null;
                CircleRefreshHeader.this.circleView.clearAnimation();
                CircleRefreshHeader.this.circleView.startAnimation(CircleRefreshHeader.this.shrinkAnimation);
            }
        };
        // The return starts from wherever the drag left the circle.
        this.fromOffset = this.currentTop;
        this.moveToStartAnimation.reset();
        this.moveToStartAnimation.setDuration(200);
        this.moveToStartAnimation.setInterpolator(this.decelerateInterpolator);
        this.circleView.animationListener = shrinkListener;
        this.circleView.clearAnimation();
        this.circleView.startAnimation(this.moveToStartAnimation);
        // Hides the arrow that moveSpinner turned on.
        if (state.arrowEnabled) {
            state.arrowEnabled = false;
            state.invalidate();
        }
    }

    /**
     * Does nothing when the state is unchanged. Turning off shrinks the circle over 150 ms, after
     * which refreshAnimationListener calls reset because refreshing is false; turning on moves the
     * circle from its current top to finalOffset below targetTop over 200 ms, then starts the
     * spin. notify is only stored in shouldNotify.
     */
    public final void setRefreshing(boolean refreshing, boolean notify) {
        if (this.refreshing != refreshing) {
            this.shouldNotify = notify;
            this.refreshing = refreshing;
            if (!refreshing) {
                this.shrinkAnimation = new AccountListener(this);
                this.shrinkAnimation.setDuration(150);
                this.circleView.animationListener = this.refreshAnimationListener;
                this.circleView.clearAnimation();
                this.circleView.startAnimation(this.shrinkAnimation);
                return;
            }
            this.fromOffset = this.currentTop;
            this.moveToTargetAnimation.reset();
            this.moveToTargetAnimation.setDuration(200);
            this.moveToTargetAnimation.setInterpolator(this.decelerateInterpolator);
            if (this.refreshAnimationListener != null) {
                this.circleView.animationListener = this.refreshAnimationListener;
            }
            this.circleView.clearAnimation();
            this.circleView.startAnimation(this.moveToTargetAnimation);
        }
    }

    /**
     * Stops the spin, hides the circle, restores full alpha on the background and the drawable,
     * and moves the circle back to targetTop.
     */
    public final void reset() {
        this.circleView.clearAnimation();
        this.progressDrawable.stop();
        this.circleView.setVisibility(View.GONE);
        this.circleView.getBackground().setAlpha(255);
        this.progressDrawable.progressState.alpha = 255;
        setTargetOffsetTopAndBottom((this.targetTop - this.currentTop));
        this.currentTop = this.circleView.getTop();
    }

    /**
     * Moves the circle by a relative offset and records the resulting top in currentTop, which the
     * position computations in this class subtract from.
     */
    public final void setTargetOffsetTopAndBottom(int offset) {
        ViewCompat.offsetTopAndBottom(this.circleView, offset);
        this.currentTop = this.circleView.getTop();
    }

    /**
     * Last known top of the circle view, updated after each move and starting at targetTop.
     */
    public int currentTop;

    /**
     * Fades the spinner from one alpha to another (0-255).
     */
    public static final class ProgressAlphaAnimation extends Animation {
        private final CircleRefreshHeader header;
        private final int from;
        private final int to;

        public ProgressAlphaAnimation(CircleRefreshHeader header, int from, int to) {
            this.header = header;
            this.from = from;
            this.to = to;
        }

        @Override // android.view.animation.Animation
        public final void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear in interpolatedTime; e.g. 255 to 76 at time 0.5 gives (int) 165.5 = 165.
            this.header.progressDrawable.setAlpha((int) (this.from + (this.to - this.from) * interpolatedTime));
        }
    }

    /**
     * The shrink: scales the circle view from full size down to nothing.
     */
    public static final class AccountListener extends Animation {
        private final CircleRefreshHeader header;

        public AccountListener(CircleRefreshHeader header) {
            this.header = header;
        }

        @Override // android.view.animation.Animation
        public final void applyTransformation(float interpolatedTime, Transformation t) {
            // Scale reaches 0 at the end and stays there; moveSpinner sets it back to 1 on the
            // next drag.
            this.header.circleView.setScaleX(1.0f - interpolatedTime);
            this.header.circleView.setScaleY(1.0f - interpolatedTime);
        }
    }
}
