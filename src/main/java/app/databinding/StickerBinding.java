/*
 * Abstract base that holds the four views of a sticker cell, plus a ShareMessage item field that
 * concrete bindings fill and read.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import app.chat.message2.ShareMessage;

public abstract class StickerBinding extends ViewDataBinding {
 public final AppCompatImageView timeButton;
 public final View divider;
 public final ImageFilterView mimeType;
 public final FrameLayout rootLayout;
 public ShareMessage item;
 /**
  * The ImageFilterView argument is stored in the field named mimeType.
  */
 public StickerBinding(Object obj, View view, FrameLayout frameLayout, AppCompatImageView appCompatImageView, View divider, ImageFilterView imageFilterView) {
  super(view, 0, obj);
  this.rootLayout = frameLayout;
  this.timeButton = appCompatImageView;
  this.divider = divider;
  this.mimeType = imageFilterView;
 }
}
