/*
 * When the call controller dismisses, shows the call screen over the fragment's activity, provided
 * that activity exists, passes the validity check and a call is pending.
 */
package app.call;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenrotor.video.live.chat.utility.UIHelper;

import call.CallController;
import callscreen.CallScreenManager;

public final class VideoDismissListener implements CallController.OnDismissListener {
    public final AnchorVideoFragment2 fragment;

    public VideoDismissListener(AnchorVideoFragment2 anchorVideoFragment2) {
        this.fragment = anchorVideoFragment2;
    }

    @Override
    public final void onDismiss() {
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // The null check comes first, so isValidActivity never receives null.
        if (activity != null && UIHelper.isValidActivity(activity) && CallController.getInstance().hasPendingCall()) {
            CallScreenManager.Companion.getInstance().show(activity);
        }
    }
}
