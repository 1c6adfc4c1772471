/*
 * Abstract holder for a video player layout: a root ConstraintLayout, two image views, four text
 * views and a custom video view, each assigned once and final.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding3 extends ViewDataBinding {
  // views
  public final android.widget.ImageView closeImage;
  public final android.widget.TextView contentText;
  public final android.widget.TextView descText;
  public final android.widget.ImageView iconImage;
  public final android.widget.TextView infoText;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView titleText;
  public final com.fenrotor.video.live.chat.ui.widgets.video.ExoVideoView videoView;

  /**
   * Parameters come in root, content, close, info, title, desc, icon, video order. This differs
   * from the field declaration order, so subclasses must match this signature and not the field
   * list.
   */
  public VideoPlayerBinding3(Object bindingComponent, View root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView contentText
        , android.widget.ImageView closeImage, android.widget.TextView infoText, android.widget.TextView titleText
        , android.widget.TextView descText, android.widget.ImageView iconImage
        , com.fenrotor.video.live.chat.ui.widgets.video.ExoVideoView videoView) {
    super(root, 0, bindingComponent);
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.closeImage = closeImage;
    this.infoText = infoText;
    this.titleText = titleText;
    this.descText = descText;
    this.iconImage = iconImage;
    this.videoView = videoView;
  }

}
