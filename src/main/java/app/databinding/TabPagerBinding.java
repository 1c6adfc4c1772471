/*
 * Binds a LinearLayout-rooted layout holding a touch view, a container, a view pager, a divider
 * and a tab layout to PagerTabsBinding. mapBindings fills six slots, the root in slot 0 and the
 * five ids from the static table. The private constructor passes the five views in the
 * superclass's order. The root is not kept in a field here; only its tag is cleared.
 * executeBindings has no values to write and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class TabPagerBinding extends PagerTabsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.v_touch, 1);
    sViewsWithIds.put(R.id.cl_container, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.v_divider, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
  }
  
  public long mDirtyFlags = -1L;
  
  public TabPagerBinding(final View view, final DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings before the superclass is built.
  private TabPagerBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
    // Argument order differs from slot order: container from slot 2, tab layout 5, divider 4,
    // touch view 1, pager 3. The divider and touch view are both cast to plain View, so swapping
    // those two would compile and run but bind the wrong views.
    super(bindingComponent, view, (LinearLayout) bindings[2], (TabLayout) bindings[5], (View) bindings[4], (View) bindings[1], (RtlViewPager) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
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
