/*
 * Abstract binding that wraps a layout exposing a single image view, fixed at construction with no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
   public final ImageView imageView;

   public IconBinding(Object bindingComponent, View root, ImageView imageView) {
      super(root, 0, bindingComponent);
      this.imageView = imageView;
   }
}
