/*
 * Binds a layout whose root is a RoundedImageView to one String variable, which it hands to
 * ImageViewBindingAdapter.loadImage for that view. setVariable stores the value and sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the lock, then
 * loads the image when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class RoundedImageBinding extends ContentBaseBinding {
  public long mDirtyFlags = -1L;

  public final RoundedImageView coverImage;
  
  public RoundedImageBinding(final View view, final DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
  }

  // Receives the views found by mapBindings before the superclass is built.
  private RoundedImageBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(view, bindingComponent);
    this.coverImage = (RoundedImageView) bindings[0];
    this.coverImage.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }
  
  @Override
  public final boolean setVariable(final int variableId, final Object contentView) {
    // Only variable id 3 is accepted. Any other id returns false and leaves the stored value and
    // the flags alone. A value that is not a String fails the cast below.
    if (3 != variableId) {
      return false;
    }
    this.contentView = (String) contentView;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(3);
    this.requestRebind();
    return true;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }
  
  @Override
  public final void executeBindings() {
    final long mDirtyFlags;
    synchronized (this) {
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final String contentView = (String) this.contentView;
    // The mask 0x3 covers both bits. After setVariable(3, "a") the flags hold 1, and 1 & 3 is
    // nonzero. After invalidateAll they hold 2. Either path reloads the image, and a null string
    // is passed on as it is.
    if ((mDirtyFlags & 0x3L) != 0x0L) {
      ImageViewBindingAdapter.loadImage(this.coverImage, contentView, null, null, null, null, null, null, null);
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces any earlier bits with 2 rather than adding to them. The next executeBindings
      // still loads, because 2 is inside the 0x3 mask.
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
