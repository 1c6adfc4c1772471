package com.fenrotor.video.live.chat.module.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The camera screen's shutter button. A tap takes a picture; when long press is supported, holding
 * it records a video until it is let go. The screen hands it a CaptureListener for both.
 */
public class CaptureButton extends View {
    public CaptureListener listener;
    public boolean supportLongPress = true;
    public boolean recording = false;
    public final Runnable startRecord = new Runnable() {
        @Override
        public void run() {
            recording = true;
            if (listener != null) {
                listener.recordStart();
            }
        }
    };

    public CaptureButton(Context context) {
        super(context);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Off for photo-only requests: a long press then records no video. */
    public void setSupportLongPress(boolean supportLongPress) {
        this.supportLongPress = supportLongPress;
    }

    public void setCaptureButtonListener(CaptureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (supportLongPress) {
                    postDelayed(startRecord, ViewConfiguration.getLongPressTimeout());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startRecord);
                if (recording) {
                    recording = false;
                    if (listener != null) {
                        listener.recordEnd();
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (listener != null) {
            listener.takePicture();
        }
        return true;
    }

    /** What the camera screen does on the button. */
    public interface CaptureListener {
        void takePicture();

        void recordStart();

        void recordEnd();
    }
}
