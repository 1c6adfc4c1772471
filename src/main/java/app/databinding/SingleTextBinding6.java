/*
 * Binds a layout whose root is a single TextView to one string variable. setVariable with id 26
 * stores the string in secondaryView and marks bit 0, and invalidateAll marks bit 1.
 * executeBindings copies the stored string into the TextView when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding6 extends ViewPairBinding {
  public long mDirtyFlags = -1L;

  public SingleTextBinding6(View paramView, DataBindingComponent paramDataBindingComponent) {
    // No id table is passed, so mapBindings returns one slot, and slot 0, the root, is the
    // TextView itself.
    super(paramDataBindingComponent, paramView, (TextView)ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null)[0]);
    ((TextView)this.primaryView).setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
      return true;
    } 
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // This is read after the lock is released; only the snapshot of the flags decides whether the
    // text is written.
    String str = (String)this.secondaryView;
    if ((l & 0x3L) != 0L)
      TextViewBindingAdapter.setText((TextView)this.primaryView, str); 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject) {
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    if (26 == paramInt) {
      // A value that is not a String throws ClassCastException here.
      this.secondaryView = (String)paramObject;
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(26);
      requestRebind();
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
