/*
 * Bridges a dialog's dismiss event to an action picked by an integer mode and an untyped target
 * fixed at construction, so one listener class can serve unrelated screens.
 */
package app.startup;

import android.content.DialogInterface;
import android.view.View;

import com.fenrotor.video.live.chat.utility.BitmapCache;

import androidx.fragment.app.DialogFragment;

import app.databinding.ChatPanelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Only 0 is singled out; every other value takes the chat panel path, so a new mode would need
     * its own case here.
     */
    public final int mode;
    public final Object target;

    public DismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 0 expects a DialogFragment. Other modes expect a ChatPanelBinding, drop the cached
     * screenshot and change the layout's visibility. A target of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                DialogFragment dismissibleHost = (DialogFragment) target;
                Intrinsics.checkNotNullParameter(dismissibleHost, "this$0");
                dismissibleHost.dismiss();
                return;

            default:
                ChatPanelBinding chatPanelBinding = (ChatPanelBinding) target;
                Intrinsics.checkNotNullParameter(chatPanelBinding, "$this_run");
                // The key must match the one the screenshot was cached under, or the bitmap stays
                // in memory after the panel closes.
                BitmapCache.getInstance().memoryCache.remove("video_screenshot");
                chatPanelBinding.topLayout.changeVisibility(View.GONE);
                return;
        }
    }
}
