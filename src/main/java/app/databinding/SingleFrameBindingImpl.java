/*
 * Binds a layout that is a single FrameLayout with no id-mapped views and hands it to
 * FrameBindingBase; no variables are held, and executeBindings only clears the dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class SingleFrameBindingImpl extends FrameBindingBase {

  public long dirtyFlags = -1;

  public SingleFrameBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Java requires the super call first, so the one-slot mapBindings result is indexed inline
    // here instead of through a private constructor; slot 0 is the root.
    super(bindingComponent, root, ((FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]));
    this.containerLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int index, int fieldId, Object localFieldObject) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

}
