/*
 * Connects a dialog layout with a title, content, and interaction areas to the fields of a
 * binding. The public constructor collects seven slots, the ConstraintLayout in slot 0 and six
 * views through VIEW_IDS. The private constructor passes four of them to the superclass in the
 * order 4, 5, 2, 1, then clears the tag on slot 0. No variables are bound, so rebinding only
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class InteractDialogBinding extends TextRowBinding {

  /**
   * Slots 1 to 6 follow the order of these entries, and the constructor's casts must match each
   * mapped view's class.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tv_title, 1);
    VIEW_IDS.put(R.id.tv_content, 2);
    VIEW_IDS.put(R.id.layout_interact, 3);
    VIEW_IDS.put(R.id.layout_no, 4);
    VIEW_IDS.put(R.id.layout_yes, 5);
    VIEW_IDS.put(R.id.iv_top, 6);
  }

  public long mDirtyFlags = -1L;

  public InteractDialogBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private InteractDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 4 is cast to TextView and slot 5 to LinearLayout, so the layout's views at those ids
    // must have those classes or construction throws.
    super(bindingComponent, root, (TextView) bindings[4], (LinearLayout) bindings[5],
        (TextView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // Resets the flag without touching any view, because the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }
}
