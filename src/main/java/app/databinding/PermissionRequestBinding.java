/*
 * Binds a permission prompt layout with a tip TextView, a request Button and no data variables.
 * The constructor maps the views once and passes them to ViewPairBinding. After that only a dirty
 * flag changes: invalidateAll sets it before scheduling a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class PermissionRequestBinding extends ViewPairBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    sViewsWithIds = sparseintarray;
    // Slot numbers for mapBindings; the root LinearLayout takes slot 0 without an entry.
    sparseintarray.put(R.id.tv_tip, 1);
    sparseintarray.put(R.id.btn_request, 2);
  }

  public PermissionRequestBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, sViewsWithIds));
  }

  // Takes the views that the public constructor mapped once.
  private PermissionRequestBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    // The Button from slot 2 goes before the TextView from slot 1, because the superclass takes
    // the Button first.
    super(paramDataBindingComponent, paramView, (Button)paramArrayOfObject[2], (TextView)paramArrayOfObject[1]);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
      return true;
    } 
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject) {
    // No observable fields are registered, so no change is ever handled.
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Returns true for any id and stores nothing.
    return true;
  }
}
