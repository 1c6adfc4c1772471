/*
 * Concrete binding for a card layout with six mapped child views and no variables. The constructor
 * hands the children to ProfileInfoBinding in that class's parameter order, clears the root
 * CardView's tag, stores itself on the root and marks itself dirty. All state is one dirty flag:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings zeroes it, each under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class RewardUnlockBinding extends ProfileInfoBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static {
    // Slots 1 to 6 come from these ids. Slot 0 is the root CardView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_unlock_title, 1);
    sViewsWithIds.put(R.id.view_gift, 2);
    sViewsWithIds.put(R.id.iv_gift, 3);
    sViewsWithIds.put(R.id.tv_coins, 4);
    sViewsWithIds.put(R.id.cancel, 5);
    sViewsWithIds.put(R.id.tv_unlock, 6);
  }

  public RewardUnlockBinding(View root_, DataBindingComponent bindingComponent) {
    // Seven slots are the root plus six ids, with no includes.
    this(root_, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root_, 7, null, sViewsWithIds));
  }

  private RewardUnlockBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    // Argument order is slot 5, 3, 4, 6, 1, 2. For example, the cancel view sits in slot 5 but is
    // the first argument, so any change to the map must keep these indexes in step.
    super(bindingComponent, root_, (TextView) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
    );
    ((CardView) bindings[0]).setTag(null);
    root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      default:
        // There are no variables, so all ids return true without storing anything.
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
      // Only the flag is reset, and no view is written.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Sets 1 and then asks for a rebind, so the binding stays pending until executeBindings runs.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        default:
            // Returns false for every local field, because nothing is observed.
            return false;
    }
  }
}
