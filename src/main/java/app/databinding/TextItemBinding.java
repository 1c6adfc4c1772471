/*
 * Binds a layout whose only view is a TextView root. That root is the single slot mapBindings
 * returns without an id table, and it is passed straight to SingleTextBinding4. setVariable stores
 * nothing. executeBindings only clears the flag that invalidateAll sets, so hasPendingBindings is
 * true from construction until the first executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextItemBinding extends SingleTextBinding4 {
  public long mDirtyFlags = -1L;
  
  public TextItemBinding(final View view, final DataBindingComponent bindingComponent) {
    super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.titleView.setTag(null);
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
