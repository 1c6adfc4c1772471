/*
 * Runs one second after the anchor line starts and decides how the owner's big heart plays. Under
 * BOTH_LIKE only the first runner, guarded by the playingBothLiked flag that ILikeDelayedRunnable
 * also checks, stops the loop and plays the _05_daxin_5_10 clip; other states just replay
 * bigHeart's current clip.
 */
package com.fenrotor.video.live.chat.module.card;

import android.view.View;

import com.fenrotor.video.live.chat.R;

public final class AnchorLikeDelayedRunnable implements Runnable {
    public final AnchorLikeAnimationListener listener;
    public AnchorLikeDelayedRunnable(AnchorLikeAnimationListener animationListener) {
        listener = animationListener;
    }

    @Override
    public final void run() {
        if (listener.owner.mLikeStatus == CardDiscoverFragment.LikeState.BOTH_LIKE) {
            // The flag keeps the second of the two runnables from restarting the both-like clip;
            // only reset() clears it.
            if (!listener.owner.playingBothLiked) {
                listener.owner.playingBothLiked = true;
                listener.owner.binding.bigHeartLoop.setVisibility(View.INVISIBLE);
                listener.owner.binding.bigHeartLoop.cancelAnimation();
                listener.owner.binding.bigHeart.setAnimation(R.raw._05_daxin_5_10);
                listener.owner.binding.bigHeart.setVisibility(View.VISIBLE);
                listener.owner.binding.bigHeart.playAnimation();
                return;
            }
            return;
        }
        // Plays whatever clip bigHeart already holds, which reset() sets.
        listener.owner.binding.bigHeart.setVisibility(View.VISIBLE);
        listener.owner.binding.bigHeart.playAnimation();
    }

}
