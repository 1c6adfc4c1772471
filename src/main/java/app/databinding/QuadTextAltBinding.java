/*
 * Abstract holder of four final text views (content, left, right and title), filled once by a
 * concrete binding such as the login dialog.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextAltBinding extends ViewDataBinding {
  // views
  public final android.widget.TextView contentText;
  public final android.widget.TextView leftText;
  public final android.widget.TextView rightText;
  public final android.widget.TextView titleText;

  /**
   * Subclasses must pass views in content, left, right, title order; a swap would leave the fields
   * pointing at the wrong views.
   */
  public QuadTextAltBinding(Object bindingComponent, View root
        , android.widget.TextView contentText, android.widget.TextView leftText, android.widget.TextView rightText
        , android.widget.TextView titleText) {
    super(root, 0, bindingComponent);
    this.contentText = contentText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

}
