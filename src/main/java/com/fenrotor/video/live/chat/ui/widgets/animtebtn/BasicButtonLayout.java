/*
 * A ConstraintLayout that handles its own touches and turns each press into a scale-and-tint
 * animation, then delivers the click itself once the release animation ends. A press moves the
 * scale toward MIN_SCALE or MAX_SCALE over 100 ms and, for SCALE_MIN, fades the background filter
 * toward maskColor. A release or cancel springs the scale back to 1 with ElasticInterpolator over
 * 500 ms and fades the filter to transparent. Each new animation cancels the running one and
 * starts from the current scale and curColor, so quick taps never jump. Padding based on MAX_SCALE
 * is applied once after construction.
 */
package com.fenrotor.video.live.chat.ui.widgets.animtebtn;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotor.video.live.chat.R;


/**
 * desc: 带缩放动画的基础按钮布局
 */
public class BasicButtonLayout extends ConstraintLayout implements View.OnTouchListener {

    /**
     * SCALE_MIN shrinks the view to MIN_SCALE and tints it toward maskColor; SCALE_MAX grows it to
     * MAX_SCALE without tinting.
     */
    public enum ScaleStyle {
        SCALE_MAX, SCALE_MIN
    }

    private float MAX_SCALE;
    private float MIN_SCALE;
    private ScaleStyle style = ScaleStyle.SCALE_MIN;
    /**
     * Set at the start of a press and cleared only in the end callback of a release started with
     * doClickEvent true.
     */
    protected volatile boolean isInTouch = false;
    /**
     * Local coordinates of the latest touch event, checked when the release animation ends to see
     * whether the finger lifted inside the bounds.
     */
    private float lastX;
    private float lastY;
    /**
     * Latest AnimatorSet; it is cancelled before a new one starts so two sets never drive scale
     * and filter at once.
     */
    protected Animator prevAnim;
    /**
     * Filter color now on the background; each color animation starts here, so a fade that is cut
     * short resumes without a jump.
     */
    private int curColor = Color.TRANSPARENT;
    private int maskColor;

    public BasicButtonLayout(Context context) {
        this(context, null);
    }

    public BasicButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicButtonLayout);
        // Styleable entries are read by index: index 2 (default 1) picks SCALE_MIN when it is 1
        // and SCALE_MAX otherwise; indexes 0 and 1 give MAX_SCALE and MIN_SCALE, with defaults 1.1
        // and 0.9.
        setStyle(typedArray.getInt(2, 1) == 1 ? ScaleStyle.SCALE_MIN : ScaleStyle.SCALE_MAX);
        MAX_SCALE = typedArray.getFloat(0, 1.1f);
        MIN_SCALE = typedArray.getFloat(1, 0.9f);
        typedArray.recycle();
        maskColor = getResources().getColor(R.color.mask_color);
        setOnTouchListener(this);
        // Posted because width and height are still 0 inside the constructor, which would give
        // zero padding.
        post(this::applyMaxScalePadding);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startActionDownAnimation();
                break;
            case MotionEvent.ACTION_UP:
                startActionUpAnimation(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                startActionUpAnimation(false);
                break;
            default:
                break;
        }
        // Consuming every event keeps UP and CANCEL coming to this listener and skips the view's
        // own onTouchEvent, so clicks come only from callOnClick below.
        return true;
    }

    /**
     * 按下时执行的缩放与变色动画
     */
    public void startActionDownAnimation() {
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }
        // Set after the cancel, because cancelling a running release set fires its onAnimationEnd,
        // which writes false.
        isInTouch = true;
        Animator anim1 = ObjectAnimator.ofFloat(this, "scaleX", getScaleX(),
                style == ScaleStyle.SCALE_MIN ? MIN_SCALE : MAX_SCALE);
        anim1.setInterpolator(new SmoothStepInterpolator());
        Animator anim2 = ObjectAnimator.ofFloat(this, "scaleY", getScaleY(),
                style == ScaleStyle.SCALE_MIN ? MIN_SCALE : MAX_SCALE);
        anim2.setInterpolator(new SmoothStepInterpolator());
        ValueAnimator anim3 = ArgbAnimator.ofArgb(curColor, maskColor );
        anim3.addUpdateListener(this::onActionDownColorUpdate);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim1, anim2, anim3);
        animatorSet.setDuration(100);
        animatorSet.start();
        prevAnim = animatorSet;
    }

    /**
     * 抬起或取消时执行的回弹动画
     */
    public void startActionUpAnimation(boolean doClickEvent) {
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }
        Animator anim1 = ObjectAnimator.ofFloat(this, "scaleX", getScaleX(), 1.0f);
        // With period 0.2 the scale overshoots 1.0 and rings a few times before it settles.
        anim1.setInterpolator(new ElasticInterpolator(0.2f));
        Animator anim2 = ObjectAnimator.ofFloat(this, "scaleY", getScaleY(), 1f);
        anim2.setInterpolator(new ElasticInterpolator(0.2f));
        ValueAnimator anim3 = ArgbAnimator.ofArgb(curColor, Color.TRANSPARENT);
        anim3.addUpdateListener(this::onActionUpColorUpdate);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim1, anim2, anim3);
        animatorSet.setDuration(500);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This also runs when a new press cancels this set, so the click is delivered then
                // and not dropped.
                if (!doClickEvent) return;
                // Example: on a 200×80 view, an up event at (210, 40) is past the width, so no
                // click.
                if (lastX >= 0 && lastX <= getWidth() && lastY >= 0 && lastY <= getHeight()) {
                    callOnClick();
                }
                isInTouch = false;
                onActionUpEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
        prevAnim = animatorSet;
    }

    /**
     * Empty hook for subclasses; it runs only after a clicking release finishes.
     */
    public void onActionUpEnd() {

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        Drawable drawable = getBackground();
        if (drawable != null) {
            // mutate() keeps the filter off other drawables that share this state; SRC_ATOP paints
            // only over existing pixels, and TRANSPARENT leaves the look unchanged.
            drawable.mutate().setColorFilter(enabled ? Color.TRANSPARENT : maskColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setStyle(ScaleStyle style) {
        this.style = style;
    }

    /**
     * 预留放大到 MAX_SCALE 所需的内边距
     */
    private void applyMaxScalePadding() {
        // Half the growth at MAX_SCALE goes on each side, truncated: a width of 200 at 1.1 gives
        // (220 − 200) / 2 = 10 px.
        int hPadding = (int) ((getWidth() * MAX_SCALE - getWidth()) / 2);
        int vPadding = (int) ((getHeight() * MAX_SCALE - getHeight()) / 2);
        setPadding(hPadding, vPadding, hPadding, vPadding);
    }

    private void onActionDownColorUpdate(ValueAnimator anim) {
        // SCALE_MAX presses leave the filter and curColor untouched, so only the scale animates.
        if(style == ScaleStyle.SCALE_MAX) return;
        curColor = (int) anim.getAnimatedValue();
        Drawable drawable = getBackground();
        if (drawable != null) {
            drawable.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void onActionUpColorUpdate(ValueAnimator anim) {
        // Runs for both styles and fades whatever tint the press left back to transparent.
        curColor = (int) anim.getAnimatedValue();
        Drawable drawable = getBackground();
        if (drawable != null) {
            drawable.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
