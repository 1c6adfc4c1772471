/*
 * Binds the progress layout, which has no data expressions. mapBindings fills three slots: the
 * FrameLayout in slot 0 and the two id-mapped views in slots 1 and 2. The constructor hands them
 * to the base class in image, progress, root order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.CustomShapeLottieView;

public final class ProgressBinding2 extends ProgressBaseBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.inner_pro, 1);
    sViewsWithIds.put(R.id.inner_iv, 2);
  }

  /**
   * Set to 0x1 by the constructor's invalidateAll and cleared by executeBindings; no other bit is
   * used.
   */
  public long mDirtyFlags = -1L;

  public ProgressBinding2(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }
  private ProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CustomShapeLottieView) bindings[2]
        , (View) bindings[1]
        , (FrameLayout) bindings[0]
        );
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
    // Reports every variable id as handled while storing nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears the flag only; no view changes.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
