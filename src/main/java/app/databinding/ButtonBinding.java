/*
 * Abstract binding base holding one button and a click listener; WebGameBindingImpl sets
 * clickListener through setVariable and applies it to actionButton in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
  public final Button actionButton;

  public View.OnClickListener clickListener;

  public ButtonBinding(Object _bindingComponent, View _root, Button actionButton) {
    super(_root, 0, _bindingComponent);
    this.actionButton = actionButton;
  }
}
