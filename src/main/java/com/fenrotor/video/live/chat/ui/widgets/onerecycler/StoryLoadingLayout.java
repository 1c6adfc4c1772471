/*
 * Serves as the footer of a pull-to-load-more refresh layout and shows a Lottie animation that
 * loops from its start for as long as loading is on. The refresh layout drives it through the
 * RefreshFooter callbacks. A pull-up starts playback, while onFinish, a change to the None state
 * and setLoadmoreFinished(true) stop it. Every path goes through setLoading, which keeps the
 * mLoading flag and the animation in step.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieDrawable;
import com.fenrotor.video.live.chat.R;

import app.databinding.LottieBinding2;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import app.spinner.SpinnerStyle;
import app.refresh.RefreshFooter;
import app.refresh.RefreshLayout;
import app.refresh.RefreshKernel;

public class StoryLoadingLayout extends FrameLayout implements RefreshFooter {
    /**
     * Reported to the refresh layout by getSpinnerStyle. Nothing here reassigns it, so the layout
     * always receives Translate.
     */
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    private LottieBinding2 mDataBinding;
    /**
     * Only the constructor and setLoading write this flag, so it reflects the last play or cancel
     * request rather than Lottie's own playing state.
     */
    private boolean mLoading;

    public StoryLoadingLayout(Context context) {
        this(context, null);
    }

    public StoryLoadingLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StoryLoadingLayout(Context context, AttributeSet attributeSet, int def) {
        super(context, attributeSet, def);
        // Inflates the loading layout and attaches it to this frame, so the binding's lottieView
        // is a child of the footer that getView returns.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_one_loading, this, true);

        mLoading = false;
        // Loop the animation forever, restarting from the beginning each time
        mDataBinding.lottieView.setRepeatCount(LottieDrawable.INFINITE);
        mDataBinding.lottieView.setRepeatMode(LottieDrawable.RESTART);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        setLoading(false);
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onLoadmoreReleased(@NonNull RefreshLayout layout, int height, int extend) {

    }

    @Override
    public void onPullReleasing(float percent, int offset, int height, int extend) {

    }

    @Override
    public void onPullingUp(float percent, int offset, int height, int extend) {
        // Any pull-up callback starts playback. onFinish, a return to the idle state and an
        // explicit setLoading(false) stop it.
        setLoading(true);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extend) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // Only the change into None stops playback; other state changes leave the animation as it
        // is.
        if (newState == RefreshState.None) {
            setLoading(false);
        }
    }

    /**
     * Every loading change passes through here: true calls playAnimation and false calls
     * cancelAnimation. The flag is stored first so that isLoading matches the request.
     */
    public void setLoading(boolean loading) {
        mLoading = loading;
        if (loading) {
            mDataBinding.lottieView.playAnimation();
        } else {
            mDataBinding.lottieView.cancelAnimation();
        }
    }

    @Override
    public boolean setLoadmoreFinished(boolean finished) {
        // Stops playback once no more data is available.
        if (finished) {
            setLoading(false);
        }
        return false;
    }

    @Override
    public void setPrimaryColors(int... primaryColors) {

    }
}
