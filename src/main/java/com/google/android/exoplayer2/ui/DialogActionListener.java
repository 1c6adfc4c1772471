package com.google.android.exoplayer2.ui;

import android.view.View;

import com.fenrotor.video.live.chat.module.search.SearchActivity;

/**
 * Shared click listener; {@code kind} selects which screen's handler runs on {@code target}, which
 * must be of that screen's type. A kind without a handler here is a caller's slip and throws.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 25:
                // The search screen's clear button empties the input; its watcher then hides the
                // button again.
                ((SearchActivity) target).binding.inputText.setText("");
                break;
            default:
                throw new IllegalStateException("no click handler for kind " + kind);
        }
    }
}
