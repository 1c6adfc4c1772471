/*
 * Binds a ConstraintLayout root into ContentBindingBase; the root holds a title, two index labels,
 * a hint, a RadioGroup with two RadioButtons, and a next label. mapBindings fills nine slots, with
 * slot 0 the root and slots 1 to 8 coming from viewIds, and the private constructor passes eight
 * of them on. With no variables or observed fields, executeBindings only clears the dirty bit set
 * by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.garrimex.R;

public final class GenderSelectBindingImpl extends ContentBindingBase {

  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at -1, all bits set, and is overwritten with 0x1 by the constructor's invalidateAll.
   */
  public long dirtyFlags = -1;

  static {
    viewIds.put(R.id.title, 1);
    viewIds.put(com.fenrotor.video.live.chat.R.id.index1, 2);
    viewIds.put(com.fenrotor.video.live.chat.R.id.index2, 3);
    viewIds.put(com.fenrotor.video.live.chat.R.id.tv_hint, 4);
    viewIds.put(com.fenrotor.video.live.chat.R.id.rg, 5);
    viewIds.put(com.fenrotor.video.live.chat.R.id.iv_male, 6);
    viewIds.put(com.fenrotor.video.live.chat.R.id.iv_female, 7);
    viewIds.put(com.fenrotor.video.live.chat.R.id.tv_next, 8);
  }

  public GenderSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  // the views are mapped once and then handed to the base binding
  private GenderSelectBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Argument order is not slot order: the base receives slots 2 and 3, then 7 (iv_female) before
    // 6 (iv_male), then 5, 1, 4 and 8.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (RadioButton) bindings[7], (RadioButton) bindings[6], (RadioGroup) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
