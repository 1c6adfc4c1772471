/*
 * When its animator ends, hides the view as GONE, restores alpha to 1 so a later show starts
 * opaque, and detaches every listener from that animator.
 */
package com.fenrotor.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnEndListener extends AnimatorListenerAdapter {
    public final View view;

    public HideOnEndListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setVisibility(View.GONE);
        view.setAlpha(1.0f);
        animation.removeAllListeners();
    }
}
