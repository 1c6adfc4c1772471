/*
 * Shows a looping Lottie animation as a pull-to-refresh header that fills the header area. While
 * the user drags, onPullingDown fades the animation in and moves it down with the finger. On
 * release it keeps playing and glides to a resting point. onFinish shrinks it away. onStateChanged
 * records the state the other callbacks check, hides the view when a pull ends or is cancelled,
 * and re-arms the finished flag when a new pull starts.
 */
package com.fenrotor.video.live.chat.ui.widgets.refreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import app.databinding.LottieAnimationBinding;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import app.spinner.SpinnerStyle;

import app.refresh.RefreshHeader;
import app.refresh.RefreshKernel;
import app.refresh.RefreshLayout;

public class CustomLoadingHeader extends ConstraintLayout implements RefreshHeader {
    /**
     * Inflated in initView, which every constructor calls, so it is never null once construction
     * ends.
     */
    private LottieAnimationBinding dataBinding;

    /**
     * Last state given to onStateChanged; onPullingDown reads it to decide whether to restart and
     * fade the animation.
     */
    private RefreshState mState;
    /**
     * Pixel offset that shapes the drag path in onPullingDown and sets the resting point in
     * onRefreshReleased.
     */
    private final int DRAG_HEIGHT = DeviceInfo.dpToPxApp(40);
    /**
     * Set by onFinish and cleared on PullDownToRefresh, so late onReleasing calls cannot move the
     * view after finishing begins.
     */
    private boolean mFinished;

    public CustomLoadingHeader(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomLoadingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomLoadingHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CustomLoadingHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The last argument attaches the inflated layout to this view, so getView can return this
        // header itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.view_refresh, this, true);
        dataBinding.animationView.setImageAssetsFolder("images");
        dataBinding.animationView.setRepeatCount(ValueAnimator.INFINITE);
        dataBinding.animationView.setRepeatMode(ValueAnimator.RESTART);
        dataBinding.animationView.setVisibility(View.VISIBLE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.MatchLayout;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int ... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onPullingDown(float percent, int offset, int height, int extendHeight) {
        // onFinish left the scale at 0 and a None or PullDownCanceled state set GONE, so a new
        // pull must restore scale 1 before playing and showing the animation again.
        if (dataBinding.animationView.getVisibility() != View.VISIBLE && mState != RefreshState.None && mState != RefreshState.PullDownCanceled) {
            dataBinding.animationView.setScaleX(1f);
            dataBinding.animationView.setScaleY(1f);
            dataBinding.animationView.playAnimation();
            dataBinding.animationView.setVisibility(View.VISIBLE);
        }
        if (mState != RefreshState.Refreshing) {
            // Signed ratio of drag offset to header height; only the alpha below uses it.
            float originalDragPercent = 1.0f * offset / height;

            final float dragPercent = Math.min(1f, Math.abs(originalDragPercent));
            final double adjustedPercent = Math.max(dragPercent - .4, 0);
            final float extraOS = Math.abs(offset) - height;
            final float slingshotDist = height * 2f;
            final float tensionSlingshotPercent = Math.max(0, Math.min(extraOS, slingshotDist) / height);
            final double tensionPercent = Math.pow(tensionSlingshotPercent / 4, 2);
            // Fades in three times faster than the drag: with offset 20 and height 100, alpha is
            // 0.6, and it is fully opaque from one third of the height.
            dataBinding.animationView.setAlpha(Math.min(1f, originalDragPercent * 3));
        }
        // Follows the finger up to twice DRAG_HEIGHT, then moves at half speed: with DRAG_HEIGHT
        // 80, offset 100 gives 100, but offset 200 gives min(200, 180) = 180. offset / 2 is
        // integer division.
        dataBinding.animationView.setTranslationY(Math.min(offset, (offset / 2) + DRAG_HEIGHT));

    }

    @Override
    public void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {
        // Reuses the pull logic while the header springs back, but only before playback starts and
        // never after onFinish.
        if (!dataBinding.animationView.isAnimating() && !mFinished) {
            onPullingDown(percent, offset, headerHeight, extendHeight);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {
    }

    @Override
    public void onRefreshReleased(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {

        if (!dataBinding.animationView.isAnimating()) {
            dataBinding.animationView.playAnimation();
        }
        // Rest point is half the header plus half DRAG_HEIGHT: with header 200 and DRAG_HEIGHT 80
        // that is 140. The int cast keeps a fractional translation from starting a second
        // animation.
        if ((int) dataBinding.animationView.getTranslationY() != (headerHeight / 2) + (DRAG_HEIGHT / 2)) {
            dataBinding.animationView.animate().translationY((headerHeight / 2) + (DRAG_HEIGHT / 2));
        }

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        mFinished = true;
        // Shrinks the view to zero size at the top; onPullingDown restores the scale on the next
        // pull.
        dataBinding.animationView.animate().translationY(0f).scaleX(0f).scaleY(0f);

        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Stored before the switch so the drag callbacks see the new state at once.
        this.mState = newState;
        switch (newState) {
            case None:
            case PullDownCanceled:
                dataBinding.animationView.cancelAnimation();
                dataBinding.animationView.setVisibility(View.GONE);
                break;
            case PullDownToRefresh:
                mFinished = false;
                break;

        }
    }
}
