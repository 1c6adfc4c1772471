package com.google.android.exoplayer2.ui;

import android.view.View;

import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.login.LoginDialogFragment;
import com.fenrotor.video.live.chat.module.messages.jump.YooWebContainerActivity;

import app.billing.BasePaymentChannel;
import app.billing.payment.PaymentPendingDialog;
import app.billing.select.InvokeFragment;
import app.call.MatchSuccessFragment;
import app.chat.unlock.FriendCallReminderDialog;
import app.handler.CallPhase;

/**
 * Shared click listener; {@code kind} selects which screen's handler runs on {@code target}, which
 * must be of that screen's type. A kind without a handler here is a caller's slip and throws.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SharedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 15: {
                // The login sheet's eye icon shows or masks the password.
                LoginDialogFragment dialog = (LoginDialogFragment) target;
                dialog.setShowPassword(!dialog.getShowPassword());
                dialog.togglePasswordVisibility();
                break;
            }
            case 2: {
                // The channel list's pay button: the checked channel pays for the SKU and closes
                // the list once it takes over.
                InvokeFragment fragment = (InvokeFragment) target;
                if (fragment.getItems() != null && fragment.getSkuItem() != null) {
                    for (BasePaymentChannel channel : fragment.getItems()) {
                        if (channel.getCallbackHelper() != null && channel.getCallbackHelper().isChecked()) {
                            channel.pay(fragment.requireContext(), fragment.getSkuItem(), new InvokeFragment.DismissListener(fragment));
                            break;
                        }
                    }
                }
                break;
            }
            case 3:
                // The pending payment sheet's OK button.
                PaymentPendingDialog.dismissSafely((PaymentPendingDialog) target);
                break;
            case 5:
                // An official text message with an image: its web link opens as the plain one's.
                new ScreenClickListener(target, 6).onClick(v);
                break;
            case 6:
                // The friend call reminder's cancel.
                ((FriendCallReminderDialog) target).dismissAllowingStateLoss();
                break;
            case 12: {
                // The match screen's reject button in wait mode leaves the matched phase and closes.
                MatchSuccessFragment fragment = (MatchSuccessFragment) target;
                YooApp.AppHolder.getInstance().appState.setValue(CallPhase.NORMAL);
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
                break;
            }
            case 17:
                // The web page screen's back icon.
                ((YooWebContainerActivity) target).finish();
                break;
            default:
                throw new IllegalStateException("no click handler for kind " + kind);
        }
    }
}
