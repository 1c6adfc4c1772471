/*
 * Declares the camera screen's binding. It exposes six views and two variables: the hosting
 * activity and the video flag, which a subclass stores through setActivity and setVideo. The 0
 * passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.camera.CaptureButton;
import com.fenrotor.video.live.chat.module.camera.MiCameraActivity;

public abstract class CameraBaseBinding extends ViewDataBinding {
  /**
   * Chooses the tip text in CameraBinding: true shows the video tip, false the image tip.
   */
  public boolean mVideo;

  public MiCameraActivity mActivity;

  public final ImageView cameraButton;

  public final SurfaceView cameraView;

  public final CaptureButton captureButton;

  public final ImageView cutButton;

  public final FrameLayout layer;

  public final TextView tipsText;

  public CameraBaseBinding(Object _bindingComponent, View _root,
      ImageView cameraButton, SurfaceView cameraView, CaptureButton captureButton,
      ImageView cutButton, FrameLayout layer, TextView tipsText) {
    super(_root, 0, _bindingComponent);
    this.cameraButton = cameraButton;
    this.cameraView = cameraView;
    this.captureButton = captureButton;
    this.cutButton = cutButton;
    this.layer = layer;
    this.tipsText = tipsText;
  }

  public abstract void setActivity(MiCameraActivity activity);

  public abstract void setVideo(boolean video);
}
