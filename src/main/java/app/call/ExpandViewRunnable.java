/*
 * Makes a view visible and slides it vertically from a start position to its laid-out top over 300
 * ms with deceleration, and a ViewYUpdater of kind 2 applies each animated int to the view.
 */
package app.call;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.ViewYUpdater;

public final class ExpandViewRunnable implements Runnable {

    public final View targetView;
    public final int offset;

    public ExpandViewRunnable(int offset, View targetView) {
        this.targetView = targetView;
        this.offset = offset;
    }

    @Override
    public final void run() {
        int i = MatchSuccessFragment.DEFAULT_INDEX;
        View targetView = this.targetView;
        Intrinsics.checkNotNullParameter(targetView, "$targetView");
        targetView.setVisibility(View.VISIBLE);
        int offset = this.offset;
        // without an offset the view starts from twice its top
        int start = offset == 0 ? targetView.getTop() * 2 : offset + targetView.getTop();
        ValueAnimator ofInt = ValueAnimator.ofInt(start, targetView.getTop());
        ofInt.addUpdateListener(new ViewYUpdater(targetView, 2));
        ofInt.setDuration(300L);
        ofInt.setInterpolator(new DecelerateInterpolator());
        ofInt.start();
    }
}
