/*
 * Draws a circular countdown ring: a stroked arc that starts as a full circle at the top and
 * shrinks over a given duration. startCountDown drives a ValueAnimator whose updates write the
 * sweep angle and the elapsed time, and onDraw reads the sweep back. The arc's bounding box is
 * built in onSizeChanged from the view size and the stroke width.
 */
package com.fenrotor.video.live.chat.module.card.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenrotor.video.live.chat.utility.DeviceInfo;

public class CircleCountDownView extends View {

    private Paint circlePaint;

    private RectF circleRect;

    private int width;
    private int height;

    private int startAngle;
    private int sweepAngle;

    private float circleStrokeWidth;

    private long duration;
    /**
     * Elapsed time, not remaining time, of the running countdown, in the same unit as the duration
     * given to startCountDown.
     */
    private long currentDuration;

    private ValueAnimator countDownAnimator;

    public CircleCountDownView(Context context) {
        super(context);
        init();
    }

    public CircleCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

        circlePaint.setColor(Color.parseColor("#B128FE"));
        circlePaint.setStyle(Paint.Style.STROKE);

        startAngle = -90;
        sweepAngle = 0;
        circleStrokeWidth = DeviceInfo.dpToPx(4f);
        circlePaint.setStrokeWidth(circleStrokeWidth);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);

        currentDuration = 0;
    }


    public long getCurrentDuration() {
        return currentDuration;
    }

    public long getTotleDuration() {
        return duration;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownAnimator != null) {
            // Cancelling here stops the update callbacks once the view leaves its window; a new
            // startCountDown builds a fresh animator.
            countDownAnimator.cancel();
            countDownAnimator = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Start angle 270 is the top of the circle. A negative sweep runs counter-clockwise, so
        // -360 draws the whole ring and values nearer 0 draw shorter arcs.
        canvas.drawArc(circleRect, 270, sweepAngle, false, circlePaint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // Each side is inset by the full stroke width, and the stroke is centred on the arc, so
        // half a stroke of margin stays at each edge. With a 100 px view and a 12 px stroke, the
        // arc runs on a box from 12 to 88.
        circleRect = new RectF(circleStrokeWidth, circleStrokeWidth, width - circleStrokeWidth, height - circleStrokeWidth);
    }


    public void setDuration(long duration) {
        // Only stores the value; a running countdown keeps the duration it was started with.
        this.duration = duration;
    }

    public void startCountDown(long _duration) {
        this.duration = _duration;
        if (countDownAnimator != null) {
            // Cancelling the previous animator keeps two animators from writing sweepAngle at
            // once.
            countDownAnimator.cancel();
        }
        // The sweep runs from -360 to 1, so the last frame draws a 1 degree clockwise arc.
        ValueAnimator animator = ValueAnimator.ofInt(-360, 1);
        countDownAnimator = animator;
        final long countDownDuration = _duration;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int angleGtaduated = (int) valueAnimator.getAnimatedValue();
                sweepAngle = angleGtaduated;
                // Scales the animator's fraction by the duration: at fraction 0.25 of a 10000 ms
                // countdown, this reports 2500.
                currentDuration = (long) (valueAnimator.getAnimatedFraction() * countDownDuration);
                postInvalidate();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.setDuration(_duration);
        animator.start();
    }

    private CircleCountDownListener countDownListener;

    public void setCountDownListener(CircleCountDownListener countDownListener) {
    }

    public interface CircleCountDownListener {
    }
}
