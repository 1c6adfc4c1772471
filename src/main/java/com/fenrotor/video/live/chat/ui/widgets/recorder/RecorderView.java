package com.fenrotor.video.live.chat.ui.widgets.recorder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The chat's hold-to-record area. Its background colour follows a colour animator (ArgbEvaluator values), as
 * the chat's press and release animations drive it.
 */
public class RecorderView extends FrameLayout {

    public RecorderView(Context context) {
        this(context, null);
    }

    public RecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void onColorUpdate(RecorderView view, ValueAnimator animation) {
        view.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
}
