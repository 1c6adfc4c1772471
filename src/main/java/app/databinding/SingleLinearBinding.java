/*
 * Concrete binding for a layout whose only mapped view is its root LinearLayout, with no ids,
 * includes or variables. The constructor clears the root's tag, stores itself on the root and
 * marks itself dirty. mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings, always under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class SingleLinearBinding extends PlainBinding {
  /**
   * The value -1 keeps it pending from the moment of construction.
   */
  public long mDirtyFlags = -1;

  public SingleLinearBinding(View root_, DataBindingComponent bindingComponent) {
    // One slot holds the root. The two null arguments mean no includes and no id map.
    this(root_, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root_, 1, null, null));
  }

  private SingleLinearBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    // PlainBinding gets only the root and component, because no child views are mapped.
    super(root_, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      default:
        // Every id returns true and stores nothing.
        return true;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire bind pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // The flag goes to 1 before the rebind is scheduled.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        default:
            // No observed fields exist, so the result is always false.
            return false;
    }
  }
}
