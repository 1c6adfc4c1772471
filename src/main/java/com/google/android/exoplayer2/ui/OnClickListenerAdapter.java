package com.google.android.exoplayer2.ui;

import android.view.View;

import com.fenrotor.video.live.chat.module.setting.MiSettingActivity;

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
            default:
                throw new IllegalStateException("no click handler for kind " + kind);
        }
    }
}
