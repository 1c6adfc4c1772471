/*
 * Abstract holder of four final text views (content, left, right and title), set once by a
 * concrete binding such as the dual-button layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {
  // views
  public final android.widget.TextView contentText;
  public final android.widget.TextView leftText;
  public final android.widget.TextView rightText;
  public final android.widget.TextView titleText;

  /**
   * Parameter order is content, left, right, title, so the dual-button binding passes its slots 2,
   * 4, 3 and 1.
   */
  public QuadTextBinding(Object bindingComponent, View root
        , android.widget.TextView contentText, android.widget.TextView leftText, android.widget.TextView rightText
        , android.widget.TextView titleText) {
    super(root, 0, bindingComponent);
    this.contentText = contentText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

}
