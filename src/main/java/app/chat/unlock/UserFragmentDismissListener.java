/*
 * Reacts to the call controller's dismissal on behalf of a message fragment by hiding the call
 * screen and resetting the controller, but only while the controller reports itself showing.
 */
package app.chat.unlock;

import androidx.fragment.app.FragmentActivity;

import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment;

import call.CallController;
import callscreen.CallScreenManager;
import kotlin.jvm.internal.Intrinsics;

public final class UserFragmentDismissListener implements CallController.OnDismissListener {
    public final YooMessageUserFragment fragment;

    public UserFragmentDismissListener(YooMessageUserFragment yooMessageUserFragment) {
        this.fragment = yooMessageUserFragment;
    }

    @Override
    public final void onDismiss() {
        int i = YooMessageUserFragment.defaultIndex;
        YooMessageUserFragment yooMessageUserFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yooMessageUserFragment, "this$0");
        // Hiding needs the fragment's activity, so the fragment must still be attached whenever
        // the controller is showing, or checkNotNull throws; hide runs before reset.
        if (CallController.getInstance().isShowing()) {
            CallScreenManager callScreenManager = CallScreenManager.Holder.getInstance();
            FragmentActivity activity = yooMessageUserFragment.getActivity();
            Intrinsics.checkNotNull(activity);
            callScreenManager.hide(activity);
            CallController.getInstance().reset();
        }
    }
}
