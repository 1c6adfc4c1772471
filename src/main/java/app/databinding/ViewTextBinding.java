/*
 * Declares the views of a row with a label, a value, a divider and an AppCompatTextView used as a
 * button.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTextBinding extends ViewDataBinding {

  public final AppCompatTextView buttonView;

  public final View dividerView;

  public final TextView labelView;

  public final TextView valueView;

  /**
   * The parameters run label, divider, value, button, which differs from the order of the field
   * declarations, and callers must follow the parameter order.
   */
  public ViewTextBinding(Object _bindingComponent, View _root, TextView labelView,
      View dividerView, TextView valueView, AppCompatTextView buttonView) {
    super(_root, 0, _bindingComponent);
    this.buttonView = buttonView;
    this.dividerView = dividerView;
    this.labelView = labelView;
    this.valueView = valueView;
  }
}
