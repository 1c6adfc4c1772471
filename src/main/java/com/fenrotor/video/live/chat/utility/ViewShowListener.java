/*
 * Makes the view VISIBLE as its animator starts and leaves its visibility alone at the end;
 * fadeAlpha attaches it.
 */
package com.fenrotor.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewShowListener extends AnimatorListenerAdapter {
    public final View view;

    public ViewShowListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        view.setVisibility(View.VISIBLE);
    }
}
