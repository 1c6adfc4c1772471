/*
 * Binds a layout whose root is a LinearLayout, passed to ContentBaseBinding as its content view.
 * With no variables or observed fields, the binding only keeps dirtyFlags: invalidateAll sets it
 * to 1 and asks for a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class LinearBinding extends ContentBaseBinding {
  public long dirtyFlags = -1;

  public LinearBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no maps, so mapBindings fills index 0 with the root alone.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LinearBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((android.widget.LinearLayout) bindings[0]));
    
    final android.widget.LinearLayout contentView = (android.widget.LinearLayout) bindings[0];
    ((LinearLayout) this.contentView).setTag(null);
    // Tags the root with this binding so the library can look it up from the view.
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
