package com.fenrotor.video.live.chat.module.billing.ui.support;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.fenrotor.video.live.chat.utility.DeviceInfo;

public final class SlideAnimation implements Runnable {
    public final ShowSupportView supportView;
    public final View slideView;
    public final boolean show;

    public SlideAnimation(ShowSupportView supportView, View slideView, boolean show) {
        this.supportView = supportView;
        this.slideView = slideView;
        this.show = show;
    }

    @Override
    public  final void run() {
    View slideView = this.slideView;
        // A running slide is cancelled first, so a hide still running cannot leave the panel GONE
        // once this show has started.
        if (supportView.slideAnimator != null) {
            supportView.slideAnimator.cancel();
        }
        // Made visible first because a finished hide leaves the panel GONE.
        slideView.setVisibility(View.VISIBLE);

        int start = 0;
        int end = 0;
        if (show) {
            // Records the resting X only once; the hide's end listener restores the panel to it.
            if (supportView.initXPoint == 0) {
                supportView.initXPoint = (int) slideView.getX();
            }
            start = DeviceInfo.getScreenWidth(); // 屏幕宽度
            // Ends at the recorded resting X. For example, with a screen width of 1080 and a
            // resting X of 300, it slides from 1080 to 300.
            end = supportView.initXPoint;
        } else {
            start = (int) slideView.getX();
            end = DeviceInfo.getScreenWidth();
        }

        // 执行动画
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new SlideUpdateListener(this));
        animator.addListener(new SlideEndListener(this));
        animator.setDuration(500); // 设置动画时长
        animator.setInterpolator(new DecelerateInterpolator()); // 设置插值器
        supportView.slideAnimator = animator;
        animator.start();  // 启动动画
    }
}
