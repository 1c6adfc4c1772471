/*
 * Watches the lineUser animation of a CardLikeButton: one second after it starts it posts an
 * ILikeDelayedRunnable to play the big heart, and when it ends it hides the line and plays
 * heartUser in its place.
 */
package com.fenrotor.video.live.chat.module.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ILikeAnimationListener extends AnimatorListenerAdapter {
    public final CardLikeButton owner;
    public ILikeAnimationListener(CardLikeButton button) {
        owner = button;
    }
    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.binding.lineUser.setVisibility(View.GONE);
        owner.binding.heartUser.setVisibility(View.VISIBLE);
        owner.binding.heartUser.playAnimation();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        ILikeDelayedRunnable animationRunnable =
                new ILikeDelayedRunnable(this);
        owner.postDelayed(animationRunnable, 1000L);
    }
}
