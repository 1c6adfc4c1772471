/*
 * Concrete binding for a swipe-refresh list layout with no variables. The constructor maps five
 * slots, passes the bottom divider, empty view and recycler view to EmptyRecyclerBinding, clears
 * the root LinearLayout's tag, stores itself on the root and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings share only mDirtyFlags under the instance lock, and
 * executeBindings merely resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.EmptyView;


public final class RefreshListBinding extends EmptyRecyclerBinding {
  /**
   * Maps the four child ids to slots 1 to 4. Slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * The value -1 makes the binding pending from construction onward.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_divider, 1);
    sViewsWithIds.put(R.id.srl, 2);
    sViewsWithIds.put(R.id.recycle_view, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
  }

  public RefreshListBinding(View root_, DataBindingComponent bindingComponent) {
    // Five slots are the root plus four ids, with no included layouts.
    this(root_, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root_, 5, null, sViewsWithIds));
  }

  private RefreshListBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments are slot 1, then 4, then 3, in the superclass order rather than slot order.
    super(bindingComponent, root_, (View) bindings[1]
        , (EmptyView) bindings[4]
        , (RecyclerView) bindings[3]
    );
    // the cast only checks the view type
    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      default:
        // Every id lands in default, which returns true and stores nothing.
        return true;
    }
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
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the bind pass does.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // The flag is set to 1 before scheduling, so the pending state is visible until the scheduled
    // pass clears it.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        default:
            // No observable fields exist, so this never sets a dirty bit.
            return false;
    }
  }
}
