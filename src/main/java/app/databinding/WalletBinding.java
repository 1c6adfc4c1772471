/*
 * Binds a screen with a TabLayout, an RtlViewPager, two FrameLayouts and two text views.
 * mapBindings fills seven slots, with slot 0 for the root FrameLayout and slots 1 to 6 from
 * sViewIds, and the private constructor passes six of them to the base. setVariable stores nothing
 * and onFieldChange handles no field, so dirtyFlags is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class WalletBinding extends TabPagerBinding6 {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public WalletBinding(@NonNull final View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewIds));
  }

  private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (cl_container) is mapped but not passed on, and the base receives slots 4, 6, 0, 2, 5
    // and 3 in that order.
    super(bindingComponent, root, (FrameLayout) bindings[4], (TextView) bindings[6], (FrameLayout) bindings[0],
        (TabLayout) bindings[2], (TextView) bindings[5], (RtlViewPager) bindings[3]);

    this.tabFrame.setTag(null);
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
  static {
    sViewIds.put(R.id.cl_container, 1);
    sViewIds.put(R.id.tab_layout, 2);
    sViewIds.put(R.id.view_pager, 3);
    sViewIds.put(R.id.btm_layout, 4);
    sViewIds.put(R.id.tv_coins, 5);
    sViewIds.put(R.id.btn_recharge, 6);
  }
}
