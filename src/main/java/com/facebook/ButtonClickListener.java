package com.facebook;

import android.text.TextUtils;
import android.view.View;

import com.fenrotor.video.live.chat.module.billing.ui.vip.VipSubActivity;
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;
import com.fenrotor.video.live.chat.module.dialog.MiCountDownActivity;
import com.fenrotor.video.live.chat.module.login.LoginDialogFragment;
import com.fenrotor.video.live.chat.module.mine.edit.MiLanguageEditActivity;

import app.billing.payment.CreateOrderFailedDialog;
import app.billing.payment.PaymentPendingDialog;
import app.billing.payment.PaymentSuccessDialog;
import app.call.MatchSuccessFragment;
import app.chat.unlock.AddFriendReminderDialog;
import app.chat.unlock.UnlockReminderDialog;
import app.databinding.SearchBarBaseBinding;
import app.dialog.SharedAnchorDialog;
import app.prefs.AppPreferences;

/**
 * Shared click listener; {@code kind} selects which screen's handler runs on {@code target}, which
 * must be of that screen's type. A kind without a handler here is a caller's slip and throws.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 23: {
                // The login sheet's submit: both values, trimmed as the text watchers store them,
                // go to the listener, and the sheet closes.
                LoginDialogFragment dialog = (LoginDialogFragment) target;
                SearchBarBaseBinding binding = dialog.binding;
                if (binding != null && dialog.getListener() != null) {
                    dialog.getListener().onCredentialsEntered(binding.firstEditText.getText().toString().trim(),
                            binding.secondEditText.getText().toString().trim());
                }
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 27: {
                // The language screen's confirm: a changed choice is saved, and the preference
                // listener applies it and restarts home; an unchanged one just closes the screen.
                MiLanguageEditActivity activity = (MiLanguageEditActivity) target;
                String selected = activity.getSelectedLocale();
                if (TextUtils.equals(selected, activity.getSavedLocale())) {
                    activity.finish();
                } else {
                    AppPreferences.getInstance().putString("user_locale", selected == null ? "" : selected);
                }
                break;
            }
            case 4: {
                // The failed-order dialog's button: the page's listener runs, and the dialog closes.
                CreateOrderFailedDialog dialog = (CreateOrderFailedDialog) target;
                if (dialog.clickListener != null) {
                    dialog.clickListener.onClick(v);
                }
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 10: {
                // The paid friend request dialog's confirm: the caller's listener sends the
                // request, and the dialog closes.
                AddFriendReminderDialog dialog = (AddFriendReminderDialog) target;
                if (dialog.clickListener != null) {
                    dialog.clickListener.onClick(v);
                }
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 11:
                // The unlock-chat dialog's cancel.
                ((UnlockReminderDialog) target).dismissAllowingStateLoss();
                break;
            case 15: {
                // The shared anchor card's message button opens the chat with the anchor.
                SharedAnchorDialog dialog = (SharedAnchorDialog) target;
                YooMessageChatActivity.start(dialog.getContext(), dialog.targetJid, dialog.getSource(), "share_dialog");
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 5:
                // The pending payment sheet's close icon.
                PaymentPendingDialog.dismissQuietly((PaymentPendingDialog) target);
                break;
            case 6:
                // The payment success sheet's confirm; closing it finishes the host page.
                ((PaymentSuccessDialog) target).dismissAllowingStateLoss();
                break;
            case 7: {
                // The VIP offer card buys the subscription once its SKU has come.
                VipSubActivity activity = (VipSubActivity) target;
                if (activity.getSku() != null && activity.getViewModel() != null) {
                    activity.getViewModel().purchase(activity.getSku());
                }
                break;
            }
            case 13: {
                // The limited-time offer's buy button buys the offered SKU once it has come.
                MiCountDownActivity activity = (MiCountDownActivity) target;
                if (activity.getSkuItem() != null && activity.getViewModel() != null) {
                    activity.getViewModel().purchase(activity.getSkuItem());
                }
                break;
            }
            case 20:
                // The match screen's accept button in wait mode starts the call.
                ((MatchSuccessFragment) target).onCallButtonClick();
                break;
            default:
                throw new IllegalStateException("no click handler for kind " + kind);
        }
    }
}
