/*
 * Abstract holder of three final text views (action, content and title), set once by the retry
 * view binding from its slots 2, 3 and 1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
  // views
  public final android.widget.TextView actionText;
  public final android.widget.TextView contentText;
  public final android.widget.TextView titleText;

  /**
   * Stores each argument as given, without null checks, and forwards root, 0 and the component to
   * ViewDataBinding.
   */
  public TripleTextBinding(Object bindingComponent, View root
        , android.widget.TextView actionText, android.widget.TextView contentText, android.widget.TextView titleText) {
    super(root, 0, bindingComponent);
    this.actionText = actionText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

}
