/*
 * Binds a layout whose root is a ConstraintLayout and which has no variables or observed fields,
 * so the binding cycle tracks one dirty flag. The constructor maps one slot, passes the root to
 * the base class, tags the root with this binding and marks it dirty. executeBindings then only
 * clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ConstraintBinding extends RootLayoutBinding {
  public long dirtyFlags = -1;

  public ConstraintBinding(View root, DataBindingComponent bindingComponent) {
        // One slot with no includes and no id map, so mapBindings fills only index 0, with the
        // root view.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ConstraintBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]));
    
    final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The flag is set and a rebind requested before the constructor returns, so the first frame
    // after inflation runs executeBindings once.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Value 1 keeps hasPendingBindings true until the requested pass reaches executeBindings.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int index, Object object) {
    return false;
  }
}
