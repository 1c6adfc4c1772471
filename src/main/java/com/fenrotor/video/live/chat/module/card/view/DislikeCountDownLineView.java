/*
 * Draws one horizontal line that shrinks symmetrically toward the centre, from the view's full
 * width to nothing, over 16.7 seconds. restartCountDown builds a ValueAnimator over the line's
 * half length. Each update stores that value in sweepSize, updateLine turns it into two end
 * points, and onDraw draws them. stop resets to a full line, pause and resume act on the current
 * animator, and changeVisibility fades the view in and out, with a flag that lets a show cut a
 * hide short.
 */
package com.fenrotor.video.live.chat.module.card.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenrotor.video.live.chat.utility.DeviceInfo;

import java.util.Objects;

public class DislikeCountDownLineView extends View {

    private static final String TAG = "DislikeCountDown";

    public interface DislikeLineCountDownListener {
    }

    private Paint linePaint;

    private int lineColor;
    private int strokeWidth;

    /**
     * One segment as x0, y0, x1, y1, the layout Canvas.drawLines expects.
     */
    private float[] linePoint;

    /**
     * Half of the line's current length, measured from the horizontal centre.
     */
    private float sweepSize;

    /**
     * Half the view's width and height. centerWidth is also the full half length and the
     * animator's start value.
     */
    private float centerWidth;
    private float centerHeight;

    private int width;
    private int height;

    private ValueAnimator countDownAnimator;

    private DislikeLineCountDownListener countDownListener;

    private boolean fadingOut;

    public DislikeCountDownLineView(Context context) {
        super(context);
        init();
    }

    public DislikeCountDownLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DislikeCountDownLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        lineColor = Color.parseColor("#FFFFFFFF");
        strokeWidth = DeviceInfo.dpToPxApp(2);

        linePoint = new float[4];
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(strokeWidth);
    }

    private void drawLine(Canvas canvas) {
        canvas.save();
        canvas.drawLines(linePoint, linePaint);
        canvas.restore();
    }

    private void updateLine() {
        linePoint[0] = centerWidth - sweepSize;
        // The line sits at half of centerHeight, which is a quarter of the view's height: with
        // height 8 it is drawn at y 2. With width 1080 and sweepSize 270, the ends are at x 270
        // and 810.
        linePoint[1] = centerHeight / 2;
        linePoint[2] = centerWidth + sweepSize;
        linePoint[3] = centerHeight / 2;
    }

    public void changeLineColor(boolean changeToRed) {
        // Resets to opaque white, the colour set in init, unless red is requested.
        lineColor = 0xffffffff;

        if (changeToRed) {
            lineColor = Color.RED;
        }

        linePaint.setColor(lineColor);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLine(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        centerWidth = width / 2;
        centerHeight = height / 2;

        // A new size resets the line to full width.
        sweepSize = centerWidth;

        updateLine();
    }

    public void setCountDownListener(DislikeLineCountDownListener countDownListener) {
    }

    public void restartCountDown() {
        if (countDownAnimator != null) {
            Objects.toString(countDownAnimator);
            // The old animator is paused and loses its listeners before it is dropped, so it can
            // no longer write sweepSize once the new one starts.
            countDownAnimator.pause();
            countDownAnimator.removeAllUpdateListeners();
            countDownAnimator.removeAllListeners();
            countDownAnimator = null;
        }
        // Before the first layout, centerWidth is still 0, so half the screen width is used
        // instead to give the animation a non-zero start.
        if (centerWidth == 0) {
            centerWidth = getResources().getDisplayMetrics().widthPixels / 2f;
        }
        countDownAnimator = ValueAnimator.ofFloat(centerWidth, 0);
        Objects.toString(countDownAnimator);
        countDownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();

                sweepSize = value;

                updateLine();
                postInvalidate();
            }
        });

        countDownAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });

        // 16700 ms for the line to go from full to zero length.
        countDownAnimator.setDuration(16700L);

        countDownAnimator.start();
    }

    public void release() {
        Objects.toString(countDownAnimator);
        if (countDownAnimator != null) {
            // Unlike stop, this keeps the reference, so later pause and resume calls see a
            // cancelled animator, which is neither running nor paused.
            countDownAnimator.cancel();
            countDownAnimator.removeAllUpdateListeners();
            countDownAnimator.removeAllListeners();
        }
    }

    public void stop() {
        // Only a running animator is torn down. Either way, the line returns to full width and is
        // redrawn.
        if (countDownAnimator != null && countDownAnimator.isRunning()) {
            Objects.toString(countDownAnimator);
            countDownAnimator.pause();
            countDownAnimator.removeAllUpdateListeners();
            countDownAnimator.removeAllListeners();
            countDownAnimator = null;
        }
        sweepSize = centerWidth;
        updateLine();
        postInvalidate();
    }

    public void pause() {
        // The state checks make pause do nothing unless an animation runs, and resume do nothing
        // unless one is paused.
        if (countDownAnimator != null && countDownAnimator.isRunning()) {
            countDownAnimator.pause();
        }
    }

    public void resume() {
        if (countDownAnimator != null && countDownAnimator.isPaused()) {
            countDownAnimator.resume();
        }
    }

    public void changeVisibility(final int visibility) {
        // A VISIBLE request still passes while a fade-out runs, because the view reports VISIBLE
        // until that fade ends.
        if (getVisibility() == visibility && !(visibility == View.VISIBLE && fadingOut)) {
            return;
        }
        switch (visibility) {
            case View.GONE:
            case View.INVISIBLE:
                fadingOut = true;
                animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        fadingOut = false;
                        // GONE and INVISIBLE both end as GONE, and alpha is restored to 1 for a
                        // later direct visibility change.
                        setVisibility(View.GONE);
                        setAlpha(1.0f);
                        animation.removeAllListeners();
                    }
                }).start();
                break;
            case View.VISIBLE:
                fadingOut = false;
                // Detaching the listener before cancelling keeps the fade-out's end callback,
                // which would set GONE, from running when the fade is cut short.
                animate().setListener(null).cancel();
                setAlpha(0f);
                animate().alpha(1f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        setVisibility(View.VISIBLE);
                    }
                }).start();
                break;
        }
    }
}
