package com.google.android.exoplayer2.ui;

import android.view.View;

import com.fenrotor.video.live.chat.module.live.YooLiveActivity;
import com.fenrotor.video.live.chat.module.login.LoginDialogFragment;

import app.chat.bootstrap.TextSourceLoader;
import app.chat.unlock.AddFriendReminderDialog;
import app.dispatch.CallbackDispatcher2;
import app.error.ErrorLogConsumer;
import app.profile.EditNameFragment;
import app.account2.SessionManager;
import app.dialog.SharedAnchorDialog;
import io.reactivex.internal.operators.observable.ObservableCreate;
import rxutil.RxHelper;
import state.AppState;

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
            case 23: {
                // The nickname editor's confirm: the name's sensitive-word record decides whether
                // the editor closes with it (CallbackDispatcher2 kind 14 -> finishEvent).
                EditNameFragment fragment = (EditNameFragment) target;
                AppState.inProgress = true;
                RxHelper.subscribeAndObserve(new ObservableCreate<>(new TextSourceLoader(fragment.getNameText(), 1)),
                        new CallbackDispatcher2(fragment.viewModel, 14), new ErrorLogConsumer(0));
                break;
            }
            default:
                throw new IllegalStateException("no click handler for kind " + kind);
        }
    }
}
