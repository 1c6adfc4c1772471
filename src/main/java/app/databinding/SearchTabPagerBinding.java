/*
 * Connects a layout holding a sliding tab strip, a ViewPager2, a title and a search icon to the
 * fields of a binding. The public constructor collects five slots, the ConstraintLayout in slot 0
 * and the four views through VIEW_IDS. The private constructor passes them to the superclass in
 * the order 4, 1, 3, 2, which matches the superclass parameter list. No variables are bound, so
 * the dirty flag is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.customtab.SlidingTabLayoutForVP2;


public final class SearchTabPagerBinding extends TabPagerBinding5 {

  /**
   * One of these ids comes from an R class in a different package, and it still receives a slot
   * here.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.sliding_tab_layout, 1);
    VIEW_IDS.put(R.id.view_pager, 2);
    VIEW_IDS.put(net.garrimex.R.id.title, 3);
    VIEW_IDS.put(R.id.iv_search, 4);
  }

  public long mDirtyFlags = -1L;

  public SearchTabPagerBinding(View root, DataBindingComponent bindingComponent) {
    // Requests five slots: slot 0 for the root ConstraintLayout and slots 1 to 4 from VIEW_IDS.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private SearchTabPagerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The search icon from slot 4 comes first because the superclass takes the icon, tab layout,
    // title and pager in that order.
    super(bindingComponent, root, (AppCompatImageView) bindings[4],
        (SlidingTabLayoutForVP2) bindings[1], (TextView) bindings[3], (ViewPager2) bindings[2]);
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
    // There are no observed fields, so every id falls through to false.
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
