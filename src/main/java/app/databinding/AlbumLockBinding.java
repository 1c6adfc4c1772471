/*
 * Binds a FrameLayout-rooted layout holding two image views, and its bindings write no values. The
 * public constructor collects the views with mapBindings. The private constructor passes the two
 * images to the superclass and keeps the root. The dirty flag only records whether a rebind is
 * still pending, since executeBindings has nothing to set on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class AlbumLockBinding extends DualImageBinding2 {
  /**
   * Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so the array size
   * passed below is 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_album, 1);
    sViewsWithIds.put(R.id.iv_lock, 2);
  }
  
  /**
   * Starts with every bit set, and the constructor's call to invalidateAll replaces it with 1.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout rootLayout;
  
  public AlbumLockBinding(final View view, final DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings before the superclass is built.
  private AlbumLockBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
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
