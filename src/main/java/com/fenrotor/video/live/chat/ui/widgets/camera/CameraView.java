package com.fenrotor.video.live.chat.ui.widgets.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The camera preview's frame. The card deck listens through CameraStateListener for the camera
 * being open before it starts a match.
 */
public class CameraView extends FrameLayout {

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface CameraStateListener {
        void onCameraOpened();

        void onCameraClosed();

        void onCameraError();
    }
}
