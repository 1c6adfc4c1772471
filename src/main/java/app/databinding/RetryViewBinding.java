/*
 * Binds a layout with a description and retry and skip controls to the three-text holder and keeps
 * its root frame. With no variables, a binding pass only clears a dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class RetryViewBinding extends TripleTextBinding {

  /**
   * In the superclass order, view_retry (slot 2) becomes actionText, view_skip (slot 3) becomes
   * contentText and tv_desc (slot 1) becomes titleText.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_desc, 1);
    sViewsWithIds.put(R.id.view_retry, 2);
    sViewsWithIds.put(R.id.view_skip, 3);
  }
  // views
  public final android.widget.FrameLayout rootLayout;

  public RetryViewBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots, with the root frame at slot 0 located by tag.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private RetryViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2],(android.widget.TextView) bindings[3],(android.widget.TextView) bindings[1]);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id and keeps nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind, so the flag is simply cleared for hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
