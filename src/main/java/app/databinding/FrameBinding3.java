/*
 * Binds a layout that is a single FrameLayout with no variables, IDs or includes to map. The
 * constructor maps one slot, keeps it as frameRoot, tags the root with this binding and then
 * invalidates. After that, dirtyFlags alone tracks whether a rebind is pending, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameBinding3 extends BaseBinding {
  @NonNull
  public final FrameLayout frameRoot;

  public long dirtyFlags = -1L;

  public FrameBinding3(@NonNull final View root, DataBindingComponent bindingComponent) {
    super(root, bindingComponent);
    // Only slot 0, the root FrameLayout, is mapped because no ID table is given.
    Object[] bindings = mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
    frameRoot = (FrameLayout) bindings[0];
    frameRoot.setTag((Object) null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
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
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int index, int bindingIndex, Object obj) {
    switch (index) {
      default:
        return false;
    }
  }
}
