/*
 * Abstract binding for a title bar with three text views and a ConstraintLayout container.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding2 extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final ConstraintLayout container;

  public final TextView thirdText;

  /**
   * The container comes third in the parameter list, between the second and third text views.
   * Callers must keep this order.
   */
  public TitleBarBinding2(Object bindingComponent, View view, TextView firstText, TextView secondText, ConstraintLayout container
      , TextView thirdText) {
    super(view, 0, bindingComponent);
    this.firstText = firstText;
    this.secondText = secondText;
    this.container = container;
    this.thirdText = thirdText;
  }
}
