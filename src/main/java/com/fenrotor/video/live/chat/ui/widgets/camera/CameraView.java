package com.fenrotor.video.live.chat.ui.widgets.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The self-preview's frame; its owner hears when the camera behind it opens, closes or fails.
 */
public class CameraView extends FrameLayout {

    public interface CameraStateListener {
        void onCameraOpened();

        void onCameraClosed();

        void onCameraError();
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
