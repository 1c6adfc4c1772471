package app.call;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.swmansion.rnscreens.ScreenFragment;

/**
 * Runs one of two visibility updates chosen by the constructor: kind 0 on a ring fragment, kind 1
 * on a ScreenFragment.
 */
public final class ScreenAppearRunnable implements Runnable {

    public final int kind;
    public final Fragment fragment;
    public final boolean visible;

    public ScreenAppearRunnable(VideoChatRingFragment videoChatRingFragment, boolean z) {
        this.kind = 0;
        this.fragment = videoChatRingFragment;
        this.visible = z;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.visible;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                VideoChatRingFragment videoChatRingFragment = (VideoChatRingFragment) fragment;
                int i2 = VideoChatRingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoChatRingFragment, "this$0");
                videoChatRingFragment.isPreviewShown = z;
                // Reapplies the current local layout visibility after the preview flag changes.
                videoChatRingFragment.setLocalLayoutVisible(videoChatRingFragment.localLayoutVisible);
                return;
            default:
                ScreenFragment screenFragment = (ScreenFragment) fragment;
                int i3 = ScreenFragment.ᴵ;
                Intrinsics.checkNotNullParameter(screenFragment, "this$0");
                // Visible dispatches Appear with 1.0, otherwise WillAppear with 0.0; both calls
                // pass false.
                if (z) {
                    screenFragment.ʻⁱ(ScreenFragment.OooO00o_2.Appear, screenFragment);
                    screenFragment.ʻﹶ(1.0f, false);
                    return;
                } else {
                    screenFragment.ʻⁱ(ScreenFragment.OooO00o_2.WillAppear, screenFragment);
                    screenFragment.ʻﹶ(0.0f, false);
                    return;
                }
        }
    }

    public ScreenAppearRunnable(boolean z, ScreenFragment screenFragment) {
        this.kind = 1;
        this.visible = z;
        this.fragment = screenFragment;
    }
}
