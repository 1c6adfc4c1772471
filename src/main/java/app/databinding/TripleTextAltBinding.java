/*
 * Abstract holder of three final text views (action, content and title), filled once by the
 * confirm-or-cancel binding, which passes its slots 3, 2 and 1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextAltBinding extends ViewDataBinding {
  // views
  public final android.widget.TextView actionText;
  public final android.widget.TextView contentText;
  public final android.widget.TextView titleText;

  /**
   * Stores each view as given without checking for null.
   */
  public TripleTextAltBinding(Object bindingComponent, View root
        , android.widget.TextView actionText, android.widget.TextView contentText, android.widget.TextView titleText) {
    super(root, 0, bindingComponent);
    this.actionText = actionText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

}
