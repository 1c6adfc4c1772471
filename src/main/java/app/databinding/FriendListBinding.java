/*
 * Concrete binding for a friend list layout without variables. It maps four slots from the root,
 * hands the recycler view and two text views to ViewBaseBinding2, and stores itself on the root.
 * Its dirty state is a single long: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings resets it to 0 with no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;


public final class FriendListBinding extends ViewBaseBinding2 {
  /**
   * Maps the three child ids to slots 1 to 3. Slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_friend_title, 1);
    sViewsWithIds.put(R.id.orv, 2);
    sViewsWithIds.put(R.id.tv_conversation, 3);
  }

  public FriendListBinding(View root_, DataBindingComponent bindingComponent) {
    // Four slots are the root plus three ids, with no includes.
    this(root_, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root_, 4, null, sViewsWithIds));
  }

  private FriendListBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the superclass order rather than slot order: slot 2, then 3, then 1.
    // Changing an id's slot means changing the index used here.
    super(bindingComponent, root_, (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the androidx.databinding.library.R.id.dataBinding key so it can be looked up from
    // the view.
    root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      default:
        // There is no branch for any id, so true is returned and nothing is kept.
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
      // Resetting to 0 is the whole bind pass, because no expression is bound.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Dirtying first and then scheduling means hasPendingBindings is true until the scheduled
    // executeBindings runs.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        default:
            // No local fields exist, so every change is reported as unhandled.
            return false;
    }
  }
}
