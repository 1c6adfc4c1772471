package com.fenrotor.video.live.chat.module.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The camera screen's shutter button. The screen hands it a CaptureListener that it keeps for its
 * taps.
 */
public class CaptureButton extends View {
    public CaptureListener listener;

    public CaptureButton(Context context) {
        super(context);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCaptureButtonListener(CaptureListener listener) {
        this.listener = listener;
    }

    /** What the camera screen does on the button; nothing is required of it. */
    public interface CaptureListener {
    }
}
