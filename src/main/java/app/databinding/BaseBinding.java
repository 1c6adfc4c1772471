/*
 * Abstract ViewDataBinding base that holds no views and forwards root, 0 and the binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

  public BaseBinding(View root, Object bindingComponent) {
    super(root, 0, bindingComponent);
  }

}
