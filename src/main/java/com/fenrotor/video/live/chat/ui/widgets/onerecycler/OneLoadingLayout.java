/*
 * Footer view that shows a looping Lottie animation while a page loads and is gone otherwise. It
 * inflates layout_one_loading into itself through data binding. setLoading is the only way to
 * change state, and it switches visibility and play or cancel together. OneRecyclerView reads
 * isLoading to keep refresh and load-more apart.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrotor.video.live.chat.R;

import app.databinding.LottieBinding2;

public class OneLoadingLayout extends FrameLayout {
    /**
     * Called by OneRecyclerView each time it starts a load-more.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private LottieBinding2 mDataBinding;
    private boolean mLoading;

    public boolean isLoading() {
        return mLoading;
    }

    public OneLoadingLayout(Context context) {
        this(context, null);
    }

    public OneLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_one_loading, this, true);
        mLoading = false;
        // The animation loops until setLoading(false) cancels it.
        mDataBinding.lottieView.setRepeatCount(ValueAnimator.INFINITE);
        mDataBinding.lottieView.setRepeatMode(ValueAnimator.RESTART);
        setVisibility(View.GONE);
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
        setVisibility(mLoading ? View.VISIBLE : View.GONE);
        if (mLoading) {
            mDataBinding.lottieView.playAnimation();
        } else {
            mDataBinding.lottieView.cancelAnimation();
        }
    }
}
