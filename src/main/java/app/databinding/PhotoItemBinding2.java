/*
 * Abstract base that keeps three views of a photo item, plus a TranslatableMessage item field, for
 * concrete bindings to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import app.chat.message2.TranslatableMessage;

public abstract class PhotoItemBinding2 extends ViewDataBinding {
 public final View bgGift;
 public final AppCompatImageView timeButton;
 public final ImageFilterView photoView;
 public TranslatableMessage item;

 /**
  * The divider argument is stored in the field named bgGift.
  */
 public PhotoItemBinding2(Object obj, View view, View divider, AppCompatImageView appCompatImageView, ImageFilterView imageFilterView) {
  super(view, 0, obj);
  this.bgGift = divider;
  this.timeButton = appCompatImageView;
  this.photoView = imageFilterView;
 }

 /**
  * Concrete bindings implement this to accept the message bound to this layout.
  */
 public abstract void setItem(TranslatableMessage translatableMessage);

}
