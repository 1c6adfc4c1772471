/*
 * Holds a single close image view for subclasses whose layouts need only that view as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
  public final ImageView closeImage;

  public ImageBaseBinding(Object _bindingComponent, View _root, ImageView closeImage) {
    super(_root, 0, _bindingComponent);
    this.closeImage = closeImage;
  }
}
