/*
 * Connects a CardView with an icon image and two text views to the fields of a binding. It also
 * binds one variable, a click listener, to the icon. setVariable or setClickListener stores the
 * listener, sets bit 0 of mDirtyFlags and requests a rebind. executeBindings then takes a snapshot
 * of the flags, clears them, and installs the listener on the icon when either of the two low bits
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;


public final class TipsCardBinding extends ClickableItemBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slot 1 is left out of this map, and the constructor reads the icon from it. The two texts
    // take slots 2 and 3.
    VIEW_IDS.put(R.id.tips, 2);
    VIEW_IDS.put(R.id.desc, 3);
  }

  public long mDirtyFlags = -1L;

  public TipsCardBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private TipsCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 3 (desc) is passed before slot 2 (tips), following the superclass parameter order.
    super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
        bindingComponent);
    // The icon carries a binding expression, so its tag is cleared like the root's.
    this.iconImage.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 alone, so the next executeBindings applies the listener even when
      // setClickListener was never called.
      mDirtyFlags = 2;
    }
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
    boolean variableSet = true;
    // 40 is the id of the click listener variable
    if (40 == variableId) {
      // A value that is not an OnClickListener throws ClassCastException here, while null is
      // accepted and stored.
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // Ors in bit 0 so that a pending full rebind (bit 1) is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the flags under the lock, so a change made during the view update raises
      // a new dirty bit and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;

    // bit 0: listener changed, bit 1: full rebind
    if ((dirtyFlags & 0x3L) != 0) {
      // May install null. For example, after only invalidateAll the flags are 2, and 2 & 3 = 2, so
      // the current listener field, which may be null, is set on the icon.
      this.iconImage.setOnClickListener(clickListener);
    }
  }
}
