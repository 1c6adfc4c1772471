/*
 * Binds a layout whose root is a FrameLayout, kept by the base class as containerLayout. There are
 * no variables or observed fields, so the only state is dirtyFlags: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class FrameBinding extends FrameBindingBase {
  public long dirtyFlags = -1;

  public FrameBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((android.widget.FrameLayout) bindings[0]));
    
    final android.widget.FrameLayout containerLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, now that the view is held in a field.
    this.containerLayout.setTag(null);
    // Storing this binding under the library's dataBinding tag lets the library find it again from
    // the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int index, Object object) {
    return false;
  }
}
