/*
 * Draws a faint white backdrop over the whole view and, on top of it, a horizontally centred band
 * whose white gradient fades out at both edges. One AnimatorSet widens the band from about 1 dp to
 * the full view width while raising its alpha from 0 to 255, then restarts forever. onSizeChanged
 * stores the size, resets the band to its minimum width and rebuilds the animation. Window
 * visibility changes restart or cancel the animation, and cancelling hides the band and shrinks it
 * back.
 */
package com.fenrotor.video.live.chat.random;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.fenrotor.video.live.chat.utility.DeviceInfo;

public class StretchingView extends View {
    private Paint backPaint;
    private Paint gradientPaint;

    private RectF gradientRect;
    private LinearGradient linearGradient;
    private int height;
    private int width;
    private int minGradientWidth;
    private AnimatorSet gradientAnimatorSet;

    public StretchingView(Context context) {
        super(context);
        init();
    }

    public StretchingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StretchingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Both animators read width and minGradientWidth when they are built, so this must run after
     * onSizeChanged has set them, and a new set is built on every size change. The set's 700 ms
     * duration and accelerating curve apply to both children, so alpha and band width move in
     * step. Since both children repeat forever, the set never ends on its own.
     */
    private void createGradientAnimation() {
        gradientAnimatorSet = new AnimatorSet();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 255);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                gradientPaint.setAlpha(value);
            }
        });
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);

        ValueAnimator gradientAnimator = ValueAnimator.ofFloat(minGradientWidth, width);
        gradientAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                updateGradient(value);
                // Only this listener invalidates the view; the alpha animator depends on the
                // redraw scheduled here in the same frame.
                postInvalidate();
            }
        });
        gradientAnimator.setRepeatCount(ValueAnimator.INFINITE);
        gradientAnimator.setRepeatMode(ValueAnimator.RESTART);

        gradientAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(final Animator animation) {
                // Cancelling leaves the band at its minimum width and fully transparent, so a
                // stopped view shows only the backdrop.
                super.onAnimationCancel(animation);
                gradientPaint.setAlpha(0);
                updateGradient(minGradientWidth);
                postInvalidate();
            }
        });

        gradientAnimatorSet.setInterpolator(new AccelerateInterpolator());
        gradientAnimatorSet.setDuration(700);
        gradientAnimatorSet.setStartDelay(200);
        gradientAnimatorSet.playTogether(gradientAnimator, valueAnimator);
        gradientAnimatorSet.start();
    }

    private void init() {
        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setColor(Color.parseColor("#1AFFFFFF"));
        backPaint.setStyle(Paint.Style.FILL);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setColor(Color.WHITE);
        gradientPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setAlpha(0);
        gradientRect = new RectF();
    }

    /**
     * The parameter shadows the field, and the band of that width is centred in the view: a 300 px
     * view with a 100 px band gives left 100 and right 200. A new shader is built each time
     * because a LinearGradient's end points are fixed when it is created. The stops make the outer
     * tenth on each side fade to transparent.
     */
    private void updateGradient(float width) {
        float left = (this.width - width) / 2;
        float right = (this.width + width) / 2;
        gradientRect.left = left;
        gradientRect.top = 0;
        gradientRect.right = right;
        gradientRect.bottom = height;

        linearGradient = new LinearGradient(gradientRect.left, 0, gradientRect.right, height, new int[]{
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#BFFFFFFF"),
                Color.parseColor("#BFFFFFFF"),
                Color.parseColor("#00FFFFFF")
        }, new float[]{0f, 0.1f, 0.9f, 1f}, Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        canvas.drawRect(0, 0, width, height, backPaint);
        canvas.restore();

        canvas.save();
        // Until onSizeChanged runs, the rect is empty, so only the backdrop is drawn.
        canvas.drawRect(gradientRect, gradientPaint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        width = getWidth();
        height = getHeight();

        // Converted to pixels here because it needs the context's density, and it also serves as
        // the animation's start value.
        minGradientWidth = DeviceInfo.dpToPx(getContext(), 1);

        updateGradient(minGradientWidth);

        if (gradientAnimatorSet != null) {
            gradientAnimatorSet.cancel();
        }
        createGradientAnimation();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // INVISIBLE matches neither branch, so the animation keeps running while the window is
        // invisible; only GONE cancels it. A later VISIBLE starts it again from the beginning,
        // start delay included.
        if (visibility == View.VISIBLE) {
            if (gradientAnimatorSet != null && !gradientAnimatorSet.isRunning()) {
                gradientAnimatorSet.start();
            }
        } else if (visibility == View.GONE) {
            if (gradientAnimatorSet != null) {
                gradientAnimatorSet.cancel();
            }
        }
    }
}
