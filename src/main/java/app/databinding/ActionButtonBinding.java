/*
 * Abstract binding that exposes one Button, fixed at construction, and a public click listener
 * field that callers set and read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
  public final Button actionButton;

  public View.OnClickListener clickListener;

  public ActionButtonBinding(Object paramObject, View paramView, Button paramButton) {
    super(paramView, 0, paramObject);
    this.actionButton = paramButton;
  }
}
