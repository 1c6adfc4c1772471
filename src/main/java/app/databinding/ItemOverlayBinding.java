/*
 * Abstract binding that keeps an icon, a content layout, an overlay frame and two text views for
 * an item view. It declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOverlayBinding extends ViewDataBinding {
  public final ImageView icon;

  public final RelativeLayout content;

  public final FrameLayout overlay;

  public final TextView subtitle;

  public final TextView titleText;

  /**
   * The parameter order (titleText before subtitle) differs from the field order, so callers must
   * pass views by position in this list.
   */
  public ItemOverlayBinding(Object bindingComponent, View view, ImageView icon, RelativeLayout content, FrameLayout overlay, TextView titleText, TextView subtitle) {
    super(view, 0, bindingComponent);
    this.icon = icon;
    this.content = content;
    this.overlay = overlay;
    this.titleText = titleText;
    this.subtitle = subtitle;
  }
}
