/*
 * Connects an upgrade dialog layout, a FrameLayout with a title, a description and two groups of
 * buttons, to the fields of a binding. The public constructor collects eight slots. The private
 * constructor passes the button group from slot 3 and the texts from slots 2, 4, 1, 5 and 7 to the
 * superclass, then keeps the slot-0 FrameLayout in its own field. Nothing is bound, so the dirty
 * flag is the only state that changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class UpgradeDialogBinding extends TextFieldsBinding {

  /**
   * Slots 1 to 7 follow these entries in order, and the casts in the private constructor depend on
   * that numbering.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tv_title, 1);
    VIEW_IDS.put(R.id.tv_description, 2);
    VIEW_IDS.put(R.id.cl_buttons, 3);
    VIEW_IDS.put(R.id.tv_later, 4);
    VIEW_IDS.put(R.id.tv_upgrade, 5);
    VIEW_IDS.put(R.id.cl_buttons_force, 6);
    VIEW_IDS.put(R.id.tv_upgrade_force, 7);
  }

  public long mDirtyFlags = -1L;

  /**
   * Holds the root FrameLayout from slot 0, which the superclass does not receive.
   */
  public final FrameLayout rootLayout2;

  public UpgradeDialogBinding(View root, DataBindingComponent bindingComponent) {
    // Requests eight slots, the root at 0 plus the seven ids in VIEW_IDS.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private UpgradeDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[3], (TextView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5],
        (TextView) bindings[7]);
    this.rootLayout2 = (FrameLayout) bindings[0];
    // The field has to be assigned before this call, because the call reads it to clear the root's
    // tag.
    this.rootLayout2.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last, so requestRebind runs only after every field and the root tag are set.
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
      // Clears the flag under the lock that hasPendingBindings uses, so that method then returns
      // false.
      mDirtyFlags = 0;
    }
  }
}
