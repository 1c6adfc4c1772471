/*
 * Connects a layout of one FrameLayout and four ImageViews to the typed fields of a binding. The
 * public constructor collects the views into five slots, with the frame in slot 0 and the images
 * in slots 1 to 4 through VIEW_IDS, and the private constructor passes them to the superclass in
 * that order. The binding holds no variables, so invalidateAll followed by executeBindings only
 * sets and then clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class FourImageBinding2 extends FourImageBinding {

  /**
   * Gives each image id a fixed slot from 1 to 4, and the casts in the private constructor depend
   * on these numbers.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.iv1, 1);
    VIEW_IDS.put(R.id.iv2, 2);
    VIEW_IDS.put(R.id.iv3, 3);
    VIEW_IDS.put(R.id.iv4, 4);
  }

  /**
   * Initially all bits are set, then held at 1 by invalidateAll until executeBindings sets it to
   * 0.
   */
  public long mDirtyFlags = -1L;

  public FourImageBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private FourImageBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[1],
        (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
    // Clears the root's plain view tag after mapping. The binding itself is stored under
    // androidx.databinding.library.R.id.dataBinding.
    this.frameLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Schedules executeBindings, which here only clears the dirty flag because no view values are
    // bound.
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
    // Accepts any variable id and ignores the value, because this layout declares no variables.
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
