/*
 * Abstract base that stores the views of one layout, among them a MultiLayerImageView and an
 * ImageFilterView, in final fields. The constructor sets each field once, for subclasses to use.
 */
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
 * Holds views only and declares no bound variable.
 */
public abstract class MultiLayerBinding extends ViewDataBinding {
 public final ConstraintLayout rootLayout;
 public final FrameLayout rootView;
 public final ImageView iconView;
 public final MultiLayerImageView receiverPicture;
 public final TextView storyTip;
 public final ImageFilterView photoView;

 /**
  * Each view argument goes to the field of the same type, in the order declared; the View argument
  * is the layout root handed to ViewDataBinding.
  */
 public MultiLayerBinding(Object obj, View view, ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, MultiLayerImageView multiLayerImageView, TextView textView, ImageFilterView imageFilterView) {
  super(view, 0, obj);
  this.rootLayout = constraintLayout;
  this.rootView = frameLayout;
  this.iconView = imageView;
  this.receiverPicture = multiLayerImageView;
  this.storyTip = textView;
  this.photoView = imageFilterView;
 }
}
