package com.fenrotor.video.live.chat.ui.widgets.circulareveal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root frame of the connecting call screen, which the screen reveals with a circular animation of its own.
 */
public class RevealFrameLayout extends FrameLayout {

    public RevealFrameLayout(Context context) {
        this(context, null);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
