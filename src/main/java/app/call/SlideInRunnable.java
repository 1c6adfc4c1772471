/*
 * Makes a FrameLayout visible and slides it horizontally to its current x over 200 ms with an
 * anticipate-overshoot curve. The start edge depends on the isRight flag and on whether the layout
 * is right-to-left. An AnimationEndListener built from the same flag and fragment receives the
 * animator's lifecycle events.
 */
package app.call;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ui.ViewXUpdater;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

public final class SlideInRunnable implements Runnable {

    public final View targetView;
    public final boolean isRight;
    public final MatchSuccessFragment owner;

    public SlideInRunnable(FrameLayout frameLayout, boolean z, MatchSuccessFragment matchSuccessFragment) {
        this.targetView = frameLayout;
        this.isRight = z;
        this.owner = matchSuccessFragment;
    }

    @Override
    public final void run() {
        int screenWidth;
        int x;
        int i = MatchSuccessFragment.DEFAULT_INDEX;
        View targetView = this.targetView;
        Intrinsics.checkNotNullParameter(targetView, "$targetView");
        MatchSuccessFragment matchSuccessFragment = this.owner;
        Intrinsics.checkNotNullParameter(matchSuccessFragment, "this$0");
        targetView.setVisibility(View.VISIBLE);
        // In left-to-right layouts, the right side starts at screen width plus view width and the
        // left side at minus view width, so the view begins fully off screen. In right-to-left
        // layouts, the right side starts at 0 and the left side at screen width. Example:
        // left-to-right, screen 1080, view 300, right side: the start is 1380.
        boolean z = this.isRight;
        // start position depends on layout direction and side
        if (DeviceInfo.isRtl()) {
            if (z) {
                screenWidth = 0;
                x = (int) targetView.getX();
            } else {
                screenWidth = DeviceInfo.getScreenWidth();
                x = (int) targetView.getX();
            }
        } else if (z) {
            screenWidth = DeviceInfo.getScreenWidth() + targetView.getWidth();
            x = (int) targetView.getX();
        } else {
            screenWidth = 0 - targetView.getWidth();
            x = (int) targetView.getX();
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(screenWidth, x);
        ofInt.addUpdateListener(new ViewXUpdater(targetView, 3));
        ofInt.addListener(new AnimationEndListener(z, matchSuccessFragment));
        ofInt.setDuration(200L);
        ofInt.setInterpolator(new AnticipateOvershootInterpolator());
        ofInt.start();
    }
}
