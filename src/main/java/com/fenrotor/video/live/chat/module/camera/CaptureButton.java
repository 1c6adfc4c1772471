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
    public boolean supportLongPress = true;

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

    /** What the camera screen does on the button; nothing is required of it. */
    public interface CaptureListener {
    }
}
