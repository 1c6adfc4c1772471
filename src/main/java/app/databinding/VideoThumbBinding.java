/*
 * Binds an image card to ImageCardLayoutBinding. The card is a ConstraintLayout root with an
 * ImageFilterView image, a play icon, and top and bottom mask views. mapBindings fills five slots,
 * the root in slot 0 and the four ids from the static table. The private constructor passes them
 * in the superclass's parameter order. executeBindings has nothing to write and only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class VideoThumbBinding extends ImageCardLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.iv_play, 2);
    sViewsWithIds.put(R.id.top_mask, 3);
    sViewsWithIds.put(R.id.bottom_mask, 4);
  }
  
  /**
   * Starts as all bits set and becomes 1 once invalidateAll runs in the constructor.
   */
  public long mDirtyFlags = -1L;
  
  public VideoThumbBinding(final View view, final DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings before the superclass is built.
  private VideoThumbBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
    // Arguments run bottom mask slot 4, image 1, play icon 2, root 0, top mask 3. A slot passed to
    // the wrong parameter fails its cast when the view types differ. The two masks are both plain
    // Views, so swapping them would go unnoticed.
    super(bindingComponent, view, (View) bindings[4], (ImageFilterView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[3]);
    this.root.setTag(null);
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
