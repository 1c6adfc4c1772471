/*
 * Binds a wallet card layout of nine views, passing five of them to its superclass and keeping
 * none itself. It has no variables, so a binding pass only clears a dirty bit. The root
 * ConstraintLayout is located by tag and only has its tag cleared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class WalletCardBinding extends ContentBindingBase {

  /**
   * Ids map to slots 1 to 8, leaving slot 0 for the root.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    // title comes from net.garrimex.R, while the other ids come from the app's own R.
    sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.desc, 2);
    sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.shadow, 3);
    sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.rose, 4);
    sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.wait, 5);
    sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.coin, 6);
    sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.price, 7);
    sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.exchange, 8);
  }

  public WalletCardBinding(View root, DataBindingComponent bindingComponent) {
    // Nine slots: the root at 0 and eight views found by id.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private WalletCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass gets desc (slot 2), the exchange LinearLayout (slot 8), price (slot 7), title
    // (slot 1) and wait (slot 5), in that order.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]);
    android.widget.ImageView coinImage = (android.widget.ImageView) bindings[6];
    android.widget.ImageView roseImage = (android.widget.ImageView) bindings[4];
    android.widget.ImageView shadowImage = (android.widget.ImageView) bindings[3];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Flag 0x1 is the only bit this binding uses: invalidateAll sets it and executeBindings
        // clears it.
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
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
