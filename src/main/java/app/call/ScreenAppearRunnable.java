/*
 * Defers a preview visibility change on a VideoChatRingFragment: run sets the preview-shown state
 * from the stored boolean, then reapplies the local layout visibility from the fragment's own
 * layout flag.
 */
package app.call;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the visibility update chosen by the constructor: kind 0 on a ring fragment.
 */
public final class ScreenAppearRunnable implements Runnable {

    public final int kind;
    public final Fragment fragment;
    public final boolean visible;

    public ScreenAppearRunnable(VideoChatRingFragment videoChatRingFragment, boolean visible) {
        this.kind = 0;
        this.fragment = videoChatRingFragment;
        this.visible = visible;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean visible = this.visible;
        Fragment fragment = this.fragment;
        // Any kind other than 0 falls out of the switch and does nothing.
        switch (kind) {
            case 0:
                VideoChatRingFragment videoChatRingFragment = (VideoChatRingFragment) fragment;
                int defaultIndex = VideoChatRingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoChatRingFragment, "this$0");
                videoChatRingFragment.setPreviewShown(visible);
                videoChatRingFragment.setLocalLayoutVisible(videoChatRingFragment.getLayoutFlag());
                return;
        }
    }
}
