package com.google.android.exoplayer2.ui;

import android.view.View;

import com.fenrotor.video.live.chat.module.setting.MiSettingActivity;

import app.chat.unlock.GiftUnlockDialog;
import app.chat.unlock.UnlockReminderDialog;

/**
 * Shared click listener; {@code kind} selects which screen's handler runs on {@code target}, which
 * must be of that screen's type. A kind without a handler here is a caller's slip and throws.
 */
public final class OnClickListenerAdapter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OnClickListenerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 20:
                // The settings screen's back icon.
                ((MiSettingActivity) target).back(v);
                break;
            case 7:
                // The gift-picture unlock dialog's cancel.
                ((GiftUnlockDialog) target).dismissAllowingStateLoss();
                break;
            case 8: {
                // The unlock-chat dialog's unlock: buys the loaded SKU and closes; before the SKU
                // list has come, the loading dialog shows and the SKU observer buys once it comes.
                UnlockReminderDialog dialog = (UnlockReminderDialog) target;
                if (dialog.skuItem != null && dialog.viewModel != null) {
                    dialog.viewModel.purchase(dialog.skuItem);
                    dialog.dismissAllowingStateLoss();
                } else {
                    dialog.showOnResume = true;
                    dialog.showLoadingDialog();
                }
                break;
            }
            default:
                throw new IllegalStateException("no click handler for kind " + kind);
        }
    }
}
