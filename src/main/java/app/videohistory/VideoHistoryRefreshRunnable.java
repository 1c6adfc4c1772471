/*
 * Holds a fragment and a mode and, when run, calls resetAndLoad on the fragment so its history
 * list starts over with a fresh load.
 */
package app.videohistory;

import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoHistoryRefreshRunnable implements Runnable {
    /**
     * Held as a strong reference, so a posted but not yet run instance keeps the fragment
     * reachable.
     */
    public final YooMessageVideoHistoryFragment fragment;
    public final int mode;

    public VideoHistoryRefreshRunnable(YooMessageVideoHistoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Both modes refresh the list.
        switch (mode) {
            case 0:
                int i = YooMessageVideoHistoryFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resetAndLoad();
                return;
            default:
                int requestCode = YooMessageVideoHistoryFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resetAndLoad();
                return;
        }
    }
}
