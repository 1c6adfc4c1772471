/*
 * Abstract binding base exposing a single ConstraintLayout as the public final field rootLayout,
 * assigned once by its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public RootLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
    super(_root, 0, _bindingComponent);
    this.rootLayout = rootLayout;
  }
}
