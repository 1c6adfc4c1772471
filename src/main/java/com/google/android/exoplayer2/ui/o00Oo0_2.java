package com.google.android.exoplayer2.ui;

import android.view.View;

import com.fenrotor.video.live.chat.module.live.YooLiveActivity;
import com.fenrotor.video.live.chat.module.login.LoginDialogFragment;

import app.chat.unlock.AddFriendReminderDialog;
import app.account2.SessionManager;
import app.dialog.SharedAnchorDialog;

/**
 * Shared click listener; {@code kind} selects which screen's handler runs on {@code target}, which
 * must be of that screen's type. A kind without a handler here is a caller's slip and throws.
 */
public final class o00Oo0_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public o00Oo0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 18:
                // The login sheet's close icon.
                ((LoginDialogFragment) target).dismissAllowingStateLoss();
                break;
            case 7:
                // The paid friend request dialog's close area.
                ((AddFriendReminderDialog) target).dismissAllowingStateLoss();
                break;
            case 12: {
                // The shared anchor card's video button: a call unless the profile must be
                // completed first.
                SharedAnchorDialog dialog = (SharedAnchorDialog) target;
                if (!SessionManager.Holder.getInstance().shouldBlockCall(dialog.getActivity(), dialog.getSource(), "video_call")) {
                    YooLiveActivity.Launcher.startCall(dialog.getActivity(), dialog.targetJid, dialog.profile, dialog.getSource(), "share_dialog", null);
                }
                dialog.dismissAllowingStateLoss();
                break;
            }
            default:
                throw new IllegalStateException("no click handler for kind " + kind);
        }
    }
}
