/*
 * Abstract base that stores the views of a row with a rounded image, a sender name, a status view
 * and a time text, for concrete bindings to use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class RoundedImageBinding3 extends ViewDataBinding {
 public final ConstraintLayout rootLayout;
 public final RoundedImageView image;
 public final TextView senderName;
 public final View statusView;
 public final TextView timeView;

 /**
  * The TextView argument becomes senderName, while statusView and timeView keep their argument
  * names.
  */
 public RoundedImageBinding3(Object obj, View view, ConstraintLayout constraintLayout, RoundedImageView roundedImageView, TextView textView, View statusView, TextView timeView) {
  super(view, 0, obj);
  this.rootLayout = constraintLayout;
  this.image = roundedImageView;
  this.senderName = textView;
  this.statusView = statusView;
  this.timeView = timeView;
 }
}
