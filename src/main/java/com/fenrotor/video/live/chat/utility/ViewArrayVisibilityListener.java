/*
 * Ties the visibility of a group of views to one animator: with hideOnEnd false every view becomes
 * VISIBLE as it starts, with true every view becomes GONE when it ends.
 */
package com.fenrotor.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewArrayVisibilityListener extends AnimatorListenerAdapter {
    public final boolean hideOnEnd;
    public final View[] views;

    public ViewArrayVisibilityListener(boolean hide, View[] views) {
        super();
        this.hideOnEnd = hide;
        this.views = views;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (hideOnEnd) {
            for (View v : views) {
                v.setVisibility(View.GONE);
            }
        }
        // In either mode all listeners are removed after the end, so a reused animator no longer
        // triggers this or any other attached listener.
        animation.removeAllListeners();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (!hideOnEnd) {
            for (View v : views) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }
}
