/*
 * Concrete binding for a layout with two title text views inside a root FrameLayout. The
 * constructor maps three slots, passes both titles to TwoTextBinding3, keeps the root in its own
 * container field, stores itself on the root and marks itself dirty. As in the other list
 * bindings, only mDirtyFlags is shared, and executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class TwoTitleBinding extends TwoTextBinding3 {
  public static final SparseIntArray sViewsWithIds;

  /**
   * The value -1 makes the binding pending from construction.
   */
  public long mDirtyFlags = -1;

  /**
   * Holds the root FrameLayout from slot 0. The two title views live in the superclass instead.
   */
  public final FrameLayout container;

  static {
    sViewsWithIds = new SparseIntArray();
    // Titles go to slots 1 and 2, and slot 0 is the root.
    sViewsWithIds.put(R.id.title1, 1);
    sViewsWithIds.put(R.id.title2, 2);
  }

  public TwoTitleBinding(View root_, DataBindingComponent bindingComponent) {
    // Three slots are the root plus two titles, with no includes.
    this(root_, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root_, 3, null, sViewsWithIds));
  }

  private TwoTitleBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 1 is the first title argument and slot 2 the second.
    super(bindingComponent, root_, (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    this.container = (FrameLayout) bindings[0];
    // Clears the root's plain tag; the binding itself is then stored under the androidx.databinding.library.R.id.dataBinding
    // key.
    this.container.setTag(null);
    root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      default:
        // Every id returns true and nothing is stored.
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
    // Sets the flag to 1 and then schedules executeBindings.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        default:
            // Nothing is observed, so this always returns false.
            return false;
    }
  }
}
