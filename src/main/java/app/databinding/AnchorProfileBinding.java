/*
 * Binds a profile-card layout whose views are all found by ID, and it has no variables or observed
 * fields to update. The public constructor has mapBindings walk the root into a 19-slot array,
 * placing each view listed in sViewIds at its slot, and the private constructor hands ten of those
 * views to the base class. Pending work is tracked only in dirtyFlags, which invalidateAll sets
 * and executeBindings clears, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class AnchorProfileBinding extends ProfileCardBaseBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public AnchorProfileBinding(@NonNull final View root, DataBindingComponent bindingComponent) {
    // The array has 19 slots: slot 0 for the root ConstraintLayout and slots 1 to 18 for the views
    // registered in sViewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, (ViewDataBinding.IncludedLayouts)null, sViewIds));
  }

  private AnchorProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[13], (View) bindings[12], (View) bindings[8],
        (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[15],
        (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[17]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // Accepts any variable id and value without storing anything, and returns true.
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
      // Any nonzero flag makes hasPendingBindings report true until the next executeBindings, and
      // requestRebind schedules that pass.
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
  static {
    sViewIds.put(R.id.cl_image, 1);
    sViewIds.put(R.id.view_pager, 2);
    sViewIds.put(R.id.cl_recyclerview, 3);
    sViewIds.put(R.id.horizontal_recycler_view, 4);
    sViewIds.put(R.id.tv_name, 5);
    sViewIds.put(R.id.tv_age, 6);
    sViewIds.put(R.id.iv_friend, 7);
    sViewIds.put(R.id.blank_user, 8);
    sViewIds.put(R.id.tv_charm, 9);
    sViewIds.put(R.id.tv_country, 10);
    sViewIds.put(R.id.anchor_status, 11);
    sViewIds.put(R.id.anchor_status_flag, 12);
    sViewIds.put(R.id.anchor_status_des, 13);
    sViewIds.put(R.id.tv_language_title, 14);
    sViewIds.put(R.id.tv_language_list, 15);
    sViewIds.put(R.id.cl_header, 16);
    sViewIds.put(R.id.tv_title, 17);
    sViewIds.put(R.id.iv_story, 18);
  }
}
