/*
 * Abstract binding that exposes one ShapeableImageView from the Material components library as a
 * final field, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapedImageBinding extends ViewDataBinding {
  public final ShapeableImageView imageView;

  public ShapedImageBinding(Object paramObject, View paramView, ShapeableImageView paramShapeableImageView) {
    super(paramView, 0, paramObject);
    this.imageView = paramShapeableImageView;
  }
}
