package androidx.appcompat.widget;

import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment;

import call.BaseCallFragment;

/**
 * One Runnable type for several posted actions; the int given to the constructor picks the
 * branch, and the target must be of that branch's type or the cast throws.
 */
public final class ReloadAndReleaseRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ReloadAndReleaseRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27:
                // Posted while the history list was scrolling: the reload runs once it can.
                ((YooMessageVideoHistoryFragment) target).resetAndLoad();
                return;
            case 25:
                // This side ended the call (cancel, reject, terminate): its resources are released.
                ((BaseCallFragment) target).releaseCall();
                return;
            default:
                throw new IllegalStateException("no action of kind " + kind);
        }
    }
}
