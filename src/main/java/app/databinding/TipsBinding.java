/*
 * Concrete binding for a tips layout holding one text view and no variables. It maps two slots,
 * passes the text view to SingleTextBinding4, clears the root ConstraintLayout's tag, stores
 * itself on the root and marks itself dirty. Dirty tracking is a single flag shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class TipsBinding extends SingleTextBinding4 {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so hasPendingBindings is true before the first invalidateAll.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // The text view goes to slot 1, and slot 0 is the root.
    sViewsWithIds.put(R.id.tv_tips, 1);
  }

  public TipsBinding(View root_, DataBindingComponent bindingComponent) {
    // Two slots are the root and the tips text, with no includes.
    this(root_, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root_, 2, null, sViewsWithIds));
  }

  private TipsBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root_, (TextView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under androidx.databinding.library.R.id.dataBinding so it can be found from the view.
    root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      default:
        // No variables are declared, so every id returns true and nothing is stored.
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
      // Only resets the flag, because no expression is bound.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Marking dirty before requestRebind keeps hasPendingBindings true until the scheduled pass
    // clears the flag.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        default:
            // Nothing is observed, so every change reports false.
            return false;
    }
  }
}
