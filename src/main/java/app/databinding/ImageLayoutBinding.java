/*
 * Declares the typed view fields of a layout with two images inside a ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {

  public final ImageView firstImage;

  public final ConstraintLayout container;

  public final ImageView secondImage;

  /**
   * Stores the three views exactly as given, and they are final, so a subclass must pass the views
   * it has mapped.
   */
  public ImageLayoutBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ConstraintLayout container, ImageView secondImage) {
    super(_root, 0, _bindingComponent);
    this.firstImage = firstImage;
    this.container = container;
    this.secondImage = secondImage;
  }
}
