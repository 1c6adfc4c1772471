/*
 * Binds a layout whose title, body, cancel and login views are text views to the alternate
 * four-text holder, and keeps its root frame. No variables exist, so binding only clears a dirty
 * bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class LoginDialogBinding2 extends QuadTextAltBinding {

  /**
   * Traced through the superclass order, body becomes contentText, cancel becomes leftText, login
   * becomes rightText and title becomes titleText.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // title comes from net.garrimex.R, while the other ids come from the app's own R.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.body, 2);
    sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.cancel, 3);
    sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.login, 4);
  }
  // views
  public final android.widget.FrameLayout rootLayout;

  public LoginDialogBinding2(View root, DataBindingComponent bindingComponent) {
    // Five slots: index 0 for the root found by tag, and 1 to 4 from the id table above.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private LoginDialogBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets flag 0x1 and requests the first binding pass, which has nothing to bind.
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
    // Returns true for any id without storing a value.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only resets the flags, so hasPendingBindings then reports false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
