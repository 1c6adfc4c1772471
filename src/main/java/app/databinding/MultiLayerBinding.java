package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.MultiLayerImageView;

/**
 * Holds views only and declares no bound variable. Despite their names, item is a
 * MultiLayerImageView and value is an ImageFilterView. Neither holds data.
 */
public abstract class MultiLayerBinding extends ViewDataBinding {
 public final ConstraintLayout rootLayout;
 public final FrameLayout rootView;
 public final ImageView timeButton;
 public final MultiLayerImageView item;
 public final TextView titleText;
 public final ImageFilterView value;

 public MultiLayerBinding(Object obj, View view, ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, MultiLayerImageView multiLayerImageView, TextView textView, ImageFilterView imageFilterView) {
  super(view, 0, obj);
  this.rootLayout = constraintLayout;
  this.rootView = frameLayout;
  this.timeButton = imageView;
  this.item = multiLayerImageView;
  this.titleText = textView;
  this.value = imageFilterView;
 }
}
