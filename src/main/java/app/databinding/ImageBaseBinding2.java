/*
 * Declares a binding that exposes a single ImageView and tracks no observable fields, as the 0
 * passed to ViewDataBinding shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  public ImageBaseBinding2(Object _bindingComponent, View _root,
      ImageView imageView) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
  }
}
