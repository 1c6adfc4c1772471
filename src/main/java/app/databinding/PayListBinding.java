/*
 * Binds a payment list layout with no data variables. Views are mapped once, and the button and
 * RecyclerView go to ButtonRecyclerBinding2. After that the class only keeps a dirty flag, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;

public final class PayListBinding extends ButtonRecyclerBinding2 {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Begins at -1, so the binding reports pending work from the start.
   */
  public long mDirtyFlags = -1L;

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    sViewsWithIds = sparseintarray;
    sparseintarray.put(R.id.recycle_view, 1);
    sparseintarray.put(R.id.pay_now, 2);
  }

  public PayListBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Three slots: the root at 0 plus the two ids listed at 1 and 2.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, sViewsWithIds));
  }

  // Takes the views that the public constructor mapped once.
  private PayListBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    // The button in slot 2 is passed before the list in slot 1.
    super(paramDataBindingComponent, paramView, (Button)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[1]);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    // Lets the library find this binding from the root view.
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
      // There is nothing to apply, so the pass only clears the flag.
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
    return true;
  }
}
