/*
 * Abstract binding that holds two ImageViews, stored as firstImage and secondImage in the order
 * they are passed to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  /**
   * Swapped arguments would still compile.
   */
  public ImagePairBinding(Object paramObject, View paramView, ImageView paramImageView1, ImageView paramImageView2) {
    super(paramView, 0, paramObject);
    this.firstImage = paramImageView1;
    this.secondImage = paramImageView2;
  }
}
