/*
 * Moves the owner's inner content back to its start x for the current layout direction, then
 * starts the owner's slide-in animation.
 */
package com.fenrotor.video.live.chat.module.notify;

public final class ResetAndStartRunnable implements Runnable {
    public final TrumpetQueueView owner;

    public ResetAndStartRunnable(TrumpetQueueView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final TrumpetQueueView self = owner;
        self.binding.contentLayout.setX(self.getInnerStart());
        self.startOuterAnim();
    }
}
