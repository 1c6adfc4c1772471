/*
 * Abstract data-binding base that exposes two image views of its layout as final fields, received
 * through the constructor from subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding2 extends ViewDataBinding {

  public DualImageBinding2(Object bindingComponent, View root, ImageView firstImage,
      ImageView secondImage) {
    super(root, 0, bindingComponent);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  public final ImageView firstImage;

  public final ImageView secondImage;
}
