/*
 * Drives a cover overlay with three states. In the loading state lottieView2 plays once and then
 * hands off to lottieView1. The empty state shows frameLayout with a tappable retry text, and the
 * dismissed state hides everything. A retry tap hides the empty state, shows loading and asks the
 * registered listener's fragment to restart matching, while isLoading follows these calls so
 * callers can query it.
 */
package com.fenrotor.video.live.chat.module.card.cover;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.card.CoverRetryListener;

import app.databinding.LottieDualBinding;

import app.image.api.Marker;

/**
 * 蒙层
 */
public class CardCoverLayout extends FrameLayout {

    private LottieDualBinding mDataBinding;
    /**
     * Set only by showLoading and cleared by showEmpty, showSuccess and release; dismiss leaves it
     * unchanged.
     */
    private boolean isLoading = false;
    private Marker coverListener;

    /**
     * 点击重试
     */
    public static void onRetryClick(CardCoverLayout owner, View widget) {
        owner.handleRetryClick(widget);
    }

    public CardCoverLayout(Context context) {
        super(context);
        init();
    }

    public CardCoverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardCoverLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void handleRetryClick(View view) {
        startRetry();
    }

    private void startRetry() {
        mDataBinding.frameLayout.setVisibility(View.GONE);
        showLoading();
        // The listener is stored as a Marker but used as a CoverRetryListener, so a listener of
        // another type makes this cast throw; with none set, only the overlay changes.
        if (coverListener != null) {
            ((CoverRetryListener) coverListener).fragment.restartMatching();
        }
    }

    public void dismiss() {
        mDataBinding.frameLayout.setVisibility(View.GONE);
        mDataBinding.lottieView2.setVisibility(View.GONE);
        mDataBinding.lottieView1.setVisibility(View.GONE);
        mDataBinding.lottieView1.cancelAnimation();
    }

    public void init() {
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_card_cover, this, true);
        // The visibility check stops the hand-off when dismiss or showEmpty has already hidden
        // lottieView2 before its animation ends, so lottieView1 does not start behind a hidden
        // cover.
        mDataBinding.lottieView2.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mDataBinding.lottieView2.getVisibility() != VISIBLE) {
                    return;
                }
                mDataBinding.lottieView2.setVisibility(INVISIBLE);
                mDataBinding.lottieView1.setVisibility(VISIBLE);
                mDataBinding.lottieView1.playAnimation();
            }
        });
        mDataBinding.textView.setOnClickListener(v -> onRetryClick(this, v));
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void release() {
        isLoading = false;
    }

    public void setCoverListener(Marker listener) {
        coverListener = listener;
    }

    public void showEmpty() {
        mDataBinding.lottieView2.setVisibility(View.INVISIBLE);
        mDataBinding.lottieView1.setVisibility(View.INVISIBLE);
        mDataBinding.lottieView1.cancelAnimation();
        mDataBinding.frameLayout.setVisibility(View.VISIBLE);
        isLoading = false;
    }

    /**
     * Only starts lottieView2; lottieView1 is started by the listener set in init once lottieView2
     * ends.
     */
    public void showLoading() {
        isLoading = true;
        mDataBinding.lottieView2.setVisibility(View.VISIBLE);
        mDataBinding.lottieView2.playAnimation();
    }

    public void showSuccess() {
        isLoading = false;
    }

}
