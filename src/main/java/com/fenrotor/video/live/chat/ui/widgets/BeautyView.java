/*
 * Turns the seek bar's progress changes into beauty-level picks. The constructor installs its own
 * change listener, which passes only user-made moves on to the OnBeautySelectListener set last.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The camera's graduated beauty bar: each step is one beauty level, and the step the user moves to is handed to
 * the listener as its position.
 */
public class BeautyView extends AppCompatSeekBar {

    public interface OnBeautySelectListener {
        void onBeautySelected(int pos);
    }

    private OnBeautySelectListener listener;

    public BeautyView(Context context) {
        this(context, null);
    }

    public BeautyView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BeautyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Calls to setProgress from code arrive with fromUser false and are dropped, so
                // restoring a saved level does not echo back. With no listener set, moves are
                // ignored. Dragging to step 3 calls onBeautySelected(3).
                if (fromUser && listener != null) {
                    listener.onBeautySelected(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * This replaces any earlier listener, and null stops the callbacks. Calling
     * setOnSeekBarChangeListener instead would replace the internal listener and end the
     * forwarding.
     */
    public void setGraduatedChangedListener(OnBeautySelectListener listener) {
        this.listener = listener;
    }
}
