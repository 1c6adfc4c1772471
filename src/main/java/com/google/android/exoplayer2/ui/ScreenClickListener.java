package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenrotor.video.live.chat.module.dialog.MiCountDownActivity;
import com.fenrotor.video.live.chat.module.login.YooLoginActivity;
import com.fenrotor.video.live.chat.module.messages.jump.YooWebContainerActivity;

import com.fenrotor.video.live.chat.module.live.YooLiveActivity;
import com.fenrotor.video.live.chat.module.login.LoginDialogFragment;

import app.billing.payment.PaymentResultDialog;
import app.call.MatchSuccessFragment;
import app.chat.message2.ChatMessage;
import app.chat.unlock.AddFriendReminderDialog;
import app.databinding.ProfileActionBinding;
import app.dialog.SuccessMessageDialog;
import app.profile.ChoosePhotoDialog;
import app.account2.SessionManager;
import app.dialog.SharedAnchorDialog;
import app.chat.bootstrap.TextSourceLoader;
import app.dispatch.CallbackDispatcher2;
import app.error.ErrorLogConsumer;
import app.profile.EditNameFragment;
import io.reactivex.internal.operators.observable.ObservableCreate;
import rxutil.RxHelper;
import state.AppState;

/**
 * Shared click listener; {@code kind} selects which screen's handler runs on {@code target}, which
 * must be of that screen's type. A kind without a handler here is a caller's slip and throws.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenClickListener(Object target, int kind) {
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
            case 3:
                // The payment result's refresh button checks the pending order at once.
                ((PaymentResultDialog) target).startLoadingAnimation();
                break;
            case 6: {
                // An official text message with a web link opens it in the web page screen.
                Bundle extras = ((ChatMessage) target).extras;
                String url = extras.getString("web-url");
                if (!TextUtils.isEmpty(url)) {
                    Bundle page = new Bundle();
                    page.putString("EXTRA_URL", url);
                    page.putString("web-title", extras.getString("web-title"));
                    v.getContext().startActivity(new Intent(v.getContext(), YooWebContainerActivity.class).putExtra("extra_bundle", page));
                }
                break;
            }
            case 9:
                // The limited-time offer's close icon plays the closing animation.
                ((MiCountDownActivity) target).onBackPressed();
                break;
            case 13:
                // The success message's OK button.
                ((SuccessMessageDialog) target).dismiss();
                break;
            case 16:
                // The match screen's call button.
                ((MatchSuccessFragment) target).onCallButtonClick();
                break;
            case 22:
                // The photo source dialog's close icon.
                ((ChoosePhotoDialog) target).dismissSafely();
                break;
            case 24: {
                // The visitor's sign-in link on the mine tab opens login.
                Context context = ((ProfileActionBinding) target).getRoot().getContext();
                Intent intent = new Intent(context, YooLoginActivity.class);
                intent.putExtra("fromVisitor", true);
                intent.putExtra("source", "mine");
                context.startActivity(intent);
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
