/*
 * Binds a layout with a LinearLayout root, one content TextView and no data variables. The
 * constructor maps the views once and passes the text view to ReminderBinding. After that a dirty
 * flag is the only state: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class TextContentBinding extends ReminderBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    sViewsWithIds = sparseintarray;
    // The content view is slot 1; the root LinearLayout fills slot 0 without an entry.
    sparseintarray.put(R.id.content, 1);
  }

  public TextContentBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Two slots: the root and the content view.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, sViewsWithIds));
  }

  // Takes the views that the public constructor mapped once.
  private TextContentBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[1]);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
      // True until executeBindings has run after the latest invalidateAll.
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
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Returns true for any id and keeps nothing.
    return true;
  }
}
