/*
 * Finishes the NotifyRequestDialogActivity it was built with when the VideoChatDialogFragment
 * reports a dismiss, so closing the dialog also closes that activity.
 */
package com.fenrotor.video.live.chat.module.notify;

import app.call.VideoChatDialogFragment;

public final class DialogDismissListener implements VideoChatDialogFragment.DismissListener {
    public final NotifyRequestDialogActivity activity;

    public DialogDismissListener(NotifyRequestDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.finish();
    }
}
