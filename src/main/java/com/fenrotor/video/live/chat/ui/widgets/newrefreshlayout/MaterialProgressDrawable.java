package com.fenrotor.video.live.chat.ui.widgets.newrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import android.view.animation.PathInterpolator;

/**
 * The spinning arc of the refresh headers: a 40dp disc of backgroundColor with an arc (and, while
 * dragging, an arrow head) of the current colour. Its owner adds a ProgressAnimatorUpdater to
 * animator, which moves the arc over one cycle (1332 ms); when it repeats, the arc's trims are
 * stored and the next colour taken.
 */
public final class MaterialProgressDrawable extends Drawable {
    public static final Interpolator interpolator = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    public final ProgressState progressState = new ProgressState();
    public final ValueAnimator animator;
    /** Rotation of the whole drawable in degrees. */
    public float rotation;
    public float rotationCount;
    /** True while the arc winds down to its start after start() found it drawn (the first cycle). */
    public boolean reverse;
    private final int size;

    public MaterialProgressDrawable(Context context, View parent) {
        float density = context.getResources().getDisplayMetrics().density;
        this.size = (int) (40.0f * density);
        progressState.radius = 8.75f * density;
        progressState.arcLength = 2.5f * density;
        progressState.arrowWidth = 10.0f * density;
        progressState.arrowHeight = 5.0f * density;
        progressState.paint.setStrokeWidth(progressState.arcLength);
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                progressState.storeOriginals();
                progressState.setColorIndex(progressState.colorIndex + 1);
                progressState.startTrim = progressState.endTrim;
                if (reverse) {
                    reverse = false;
                    animation.setDuration(1332L);
                    progressState.arrowEnabled = false;
                } else {
                    rotationCount = (rotationCount + 1.0f) % 5.0f;
                }
            }
        });
    }

    /**
     * Colours the arc for this point of the cycle: the current colour, blending into the next one
     * over the last quarter.
     */
    public static void applyAnimationValue(float value, ProgressState state) {
        int color = state.colors[state.colorIndex];
        if (value > 0.75f) {
            int next = state.colors[(state.colorIndex + 1) % state.colors.length];
            color = (Integer) new ArgbEvaluator().evaluate((value - 0.75f) / 0.25f, color, next);
        }
        state.currentColor = color;
    }

    public void start() {
        animator.cancel();
        progressState.storeOriginals();
        if (progressState.endTrim != progressState.startTrim) {
            reverse = true;
            animator.setDuration(666L);
        } else {
            progressState.setColorIndex(0);
            progressState.resetOriginals();
            animator.setDuration(1332L);
        }
        animator.start();
    }

    public void stop() {
        animator.cancel();
        rotation = 0.0f;
        progressState.arrowEnabled = false;
        progressState.setColorIndex(0);
        progressState.resetOriginals();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        progressState.draw(canvas, bounds);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        progressState.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return progressState.alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        progressState.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The arc: trims and rotation are fractions of a turn; the starting* values are those stored
     * at the start of a cycle. Writers call invalidate() after a change.
     */
    public final class ProgressState {
        public float startTrim;
        public float endTrim;
        public float rotation;
        public float startingStartTrim;
        public float startingEndTrim;
        public float startingRotation;
        /** Stroke width of the arc, in pixels. */
        public float arcLength;
        /** Radius of the arc's centre line, in pixels. */
        public float radius;
        public float arrowWidth;
        public float arrowHeight;
        /** Scale of the arrow head, 0 to 1. */
        public float scale;
        public boolean arrowEnabled;
        public int alpha = 255;
        public int backgroundColor;
        public int[] colors = {0xFF000000};
        public int colorIndex;
        public int currentColor = 0xFF000000;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF arcBounds = new RectF();
        private final Path arrow = new Path();

        ProgressState() {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.SQUARE);
        }

        public void setColorIndex(int index) {
            colorIndex = index % colors.length;
            currentColor = colors[colorIndex];
        }

        public void invalidate() {
            invalidateSelf();
        }

        void storeOriginals() {
            startingStartTrim = startTrim;
            startingEndTrim = endTrim;
            startingRotation = rotation;
        }

        void resetOriginals() {
            startingStartTrim = startingEndTrim = startingRotation = 0.0f;
            startTrim = endTrim = rotation = 0.0f;
        }

        void draw(Canvas canvas, Rect bounds) {
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            circlePaint.setColor(backgroundColor);
            circlePaint.setAlpha(alpha * (backgroundColor >>> 24) / 255);
            canvas.drawCircle(cx, cy, Math.min(bounds.width(), bounds.height()) / 2.0f, circlePaint);
            arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float startAngle = (startTrim + rotation) * 360.0f;
            float sweepAngle = (endTrim - startTrim) * 360.0f;
            paint.setColor(currentColor);
            paint.setAlpha(alpha);
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
            if (arrowEnabled) {
                // A triangle at the arc's end, pointing along it, sized by scale.
                float half = arrowWidth * scale / 2.0f;
                arrow.reset();
                arrow.moveTo(cx + radius - half, cy);
                arrow.lineTo(cx + radius + half, cy);
                arrow.lineTo(cx + radius, cy + arrowHeight * scale);
                arrow.close();
                paint.setStyle(Paint.Style.FILL);
                int save = canvas.save();
                canvas.rotate(startAngle + sweepAngle, cx, cy);
                canvas.drawPath(arrow, paint);
                canvas.restoreToCount(save);
                paint.setStyle(Paint.Style.STROKE);
            }
        }
    }
}
