/*
 * Makes the view VISIBLE when its animator starts, so a fade-in from alpha 0 is seen from the
 * first frame; unlike HideOnEndListener it leaves listeners attached.
 */
package com.fenrotor.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowOnStartListener extends AnimatorListenerAdapter {
    public final View view;

    public ShowOnStartListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        view.setVisibility(View.VISIBLE);
    }
}
