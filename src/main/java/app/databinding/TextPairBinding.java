package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the splash page, which has no views of its own for callers.
 */
public abstract class TextPairBinding extends ViewDataBinding {

  public TextPairBinding(View root, Object bindingComponent) {
    super(root, 0, bindingComponent);
  }

}
