/*
 * Connects a LinearLayout holding a view pager and a page indicator to the fields of a binding.
 * The public constructor collects three slots, and the private one passes the indicator from slot
 * 2 and the pager from slot 1 to the superclass. It then clears the tag on the layout in slot 0
 * and stores the binding on the root. Without variables, the dirty flag is the only state that
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.messages.header.ViewPagerIndicator;
import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;


public final class PagerIndicatorBinding extends PagerBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.view_pager, 1);
    VIEW_IDS.put(R.id.ci_indicator, 2);
  }

  public long mDirtyFlags = -1L;

  public PagerIndicatorBinding(View root, DataBindingComponent bindingComponent) {
    // Requests three slots, slot 0 for the LinearLayout root and slots 1 and 2 from VIEW_IDS.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private PagerIndicatorBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Passes the indicator before the pager, the reverse of their slot numbers.
    super(bindingComponent, root, (ViewPagerIndicator) bindings[2], (RtlViewPager) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Returns true for any id, because there is no variable to reject.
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
      mDirtyFlags = 0;
    }
  }
}
