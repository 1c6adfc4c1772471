/*
 * Abstract binding with a container FrameLayout, two image views and a url variable that
 * subclasses set through setUrl.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageUrlBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  /**
   * Not final. It keeps its null default until a subclass's setUrl or a direct write changes it.
   */
  public String url;

  public ImageUrlBinding(Object bindingComponent, View view, FrameLayout container, ImageView imageOne, ImageView imageTwo) {
    super(view, 0, bindingComponent);
    this.container = container;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
  }

  public abstract void setUrl(String url);
}
