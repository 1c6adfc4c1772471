/*
 * Binds a layout whose root view is itself an AppearLottieAnimationView. With one slot and no id
 * table, mapBindings returns just that root, which goes straight to the superclass constructor.
 * executeBindings only clears the pending flag, and setVariable stores nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;

public final class AppearLottieBinding extends LottieAnimationBinding {
  public long mDirtyFlags = -1L;
  
  public AppearLottieBinding(final View view, final DataBindingComponent bindingComponent) {
    super(bindingComponent, view, (AppearLottieAnimationView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    // Clears the layout tag that mapBindings used to find the root.
    this.animationView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
