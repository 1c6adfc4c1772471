/*
 * Watches the lineAnchor animation of a CardLikeButton: one second after it starts it posts an
 * AnchorLikeDelayedRunnable to play the big heart, and when it ends it hides the line and plays
 * heartAnchor in its place.
 */
package com.fenrotor.video.live.chat.module.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnchorLikeAnimationListener extends AnimatorListenerAdapter {
    public final CardLikeButton owner;
    public AnchorLikeAnimationListener(CardLikeButton button) {
        owner = button;
    }
    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.binding.lineAnchor.setVisibility(View.GONE);
        owner.binding.heartAnchor.setVisibility(View.VISIBLE);
        owner.binding.heartAnchor.playAnimation();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        AnchorLikeDelayedRunnable animationRunnable =
                new AnchorLikeDelayedRunnable(this);
        owner.postDelayed(animationRunnable, 1000L);
    }
}
