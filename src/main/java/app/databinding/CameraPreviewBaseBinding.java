/*
 * Declares the binding for the camera preview screen: back, done and delete buttons plus a
 * VideoView, with the hosting activity held in mActivity. Subclasses supply setActivity and
 * setVideo. The 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.camera.MiCameraPreviewActivity;

public abstract class CameraPreviewBaseBinding extends ViewDataBinding {
  public MiCameraPreviewActivity mActivity;

  public final ImageView backButton;

  public final ImageView doneButton;

  public final ImageView deleteButton;

  public final VideoView previewVideo;

  public CameraPreviewBaseBinding(Object _bindingComponent, View _root,
      ImageView backButton, ImageView doneButton, ImageView deleteButton, VideoView previewVideo) {
    super(_root, 0, _bindingComponent);
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.deleteButton = deleteButton;
    this.previewVideo = previewVideo;
  }

  public abstract void setActivity(MiCameraPreviewActivity activity);

  public abstract void setVideo(boolean video);
}
