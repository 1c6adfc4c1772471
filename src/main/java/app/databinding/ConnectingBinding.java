/*
 * Connects the views of a layout built from a rounded frame and a text view to the typed fields of
 * a binding, and keeps the dirty-flag state that data binding reads. The public constructor
 * collects the views into a three-slot array, and the private constructor passes them to the
 * superclass, tags the root with this binding and marks it dirty. No variables or observable
 * fields are bound, so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundFrameLayout;


public final class ConnectingBinding extends RoundFrameBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not listed, and
   * the constructor reads the ConstraintLayout from it.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.inner_iv, 1);
    VIEW_IDS.put(R.id.tv_connecting, 2);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll lowers it to 1. Each method
   * reads or writes it while holding the lock on this binding.
   */
  public long mDirtyFlags = -1L;

  public ConnectingBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private ConnectingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RoundFrameLayout) bindings[1], (ConstraintLayout) bindings[0],
        (TextView) bindings[2]);
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, so this stays true from invalidateAll until
      // executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
