/*
 * Binds a FrameLayout holding a TabLayout and an RtlViewPager to ViewPairBinding. mapBindings
 * fills three slots: the root in slot 0, and the tab and pager at the slots the id table gives
 * them. The private constructor hands the pager and tab to the superclass and keeps the root.
 * Nothing is bound from variables, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class HistoryPagerBinding extends ViewPairBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.history_tab, 1);
    sViewsWithIds.put(R.id.history_page, 2);
  }
  
  /**
   * Set to all bits at construction and replaced by 1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout rootLayout;
  
  public HistoryPagerBinding(final View view, final DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings before the superclass is built.
  private HistoryPagerBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
    // The pager is passed before the tab even though the tab has the lower slot. Swapping the
    // indices here would make the casts throw ClassCastException at runtime.
    super(bindingComponent, view, (RtlViewPager) bindings[2], (TabLayout) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }
  
  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    return true;
  }
  
  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
