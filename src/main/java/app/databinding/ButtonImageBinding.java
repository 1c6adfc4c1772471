/*
 * Abstract holder for a button, an image and two text views, filled once in a concrete binding's
 * constructor such as the coins dialog; all four fields are final and never change afterward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
  // views
  public final android.widget.Button actionButton;
  public final android.widget.ImageView iconImage;
  public final android.widget.TextView contentText;
  public final android.widget.TextView titleText;

  /**
   * Arguments arrive in button, image, content, title order, and subclasses must cast their mapped
   * slots to match it.
   */
  public ButtonImageBinding(View root
        , android.widget.Button actionButton, android.widget.ImageView iconImage, android.widget.TextView contentText
        , android.widget.TextView titleText, Object bindingComponent) {
    super(root, 0, bindingComponent);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }

}
