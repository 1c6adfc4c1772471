package com.google.android.exoplayer2.ui;

import android.view.View;

import com.fenrotor.video.live.chat.module.login.LoginDialogFragment;

/**
 * Shared click listener; {@code kind} selects which screen's handler runs on {@code target}, which
 * must be of that screen's type. A kind without a handler here is a caller's slip and throws.
 */
public final class oo0o0Oo_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public oo0o0Oo_2(Object target, int kind) {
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
            default:
                throw new IllegalStateException("no click handler for kind " + kind);
        }
    }
}
