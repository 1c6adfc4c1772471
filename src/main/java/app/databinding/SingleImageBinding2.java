/*
 * Abstract binding that holds one image view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding2 extends ViewDataBinding {
  public final ImageView image;

  /**
   * Keeps the given image view in a final field.
   */
  public SingleImageBinding2(Object bindingComponent, View view, ImageView image) {
    super(view, 0, bindingComponent);
    this.image = image;
  }
}
