/*
 * Binds a ShareMessage to a category cell by loading the message's link as an icon into
 * timeButton. setVariable with id 34 stores the item, sets bit 1 of dirtyFlags and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings swaps the flags to zero under the lock and
 * calls loadCategoryIcon when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat.message2.ShareMessage;

public final class StickerCategoryBinding extends StickerBinding {
 public static final SparseIntArray viewIndexes;
 public long dirtyFlags = -1L;

 public StickerCategoryBinding(View view, DataBindingComponent floatingRangeController) {
  // Four slots: rootLayout and timeButton come from binding tags in slots 0 and 1, and viewIndexes
  // places user_avatar and sticker_bg in slots 2 and 3.
  this(view, floatingRangeController, ViewDataBinding.mapBindings(floatingRangeController, view, 4, null, viewIndexes));
 }

 private StickerCategoryBinding(View view, DataBindingComponent floatingRangeController, Object[] bindings) {
  super(floatingRangeController, view, (FrameLayout) bindings[0], (AppCompatImageView) bindings[1], (View) bindings[3], (ImageFilterView) bindings[2]);
  // Only the two tagged views have their lookup tags cleared.
  this.rootLayout.setTag((Object) null);
  this.timeButton.setTag((Object) null);
  view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  invalidateAll();
 }
 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIndexes = sparseIntArray;
  sparseIntArray.put(R.id.user_avatar, 2);
  viewIndexes.put(R.id.sticker_bg, 3);
 }
 
 @Override
 public final boolean setVariable(int i, Object obj) {
  if (34 != i) {
   return false;
  }
  this.item = (ShareMessage) obj;
  synchronized(this) {
   dirtyFlags |= 1;
  }
  notifyPropertyChanged(34);
  requestRebind();
  return true;
 }

 @Override
 public final boolean hasPendingBindings() {
  synchronized(this) {
   if (dirtyFlags != 0) {
    return true;
   }
   return false;
  }
 }
 
 @Override
 public final void executeBindings() {
  long flags;
  String iconUrl;
  synchronized(this) {
   flags = this.dirtyFlags;
   this.dirtyFlags = 0;
  }
  ShareMessage shareMessage = item;
  // A null item still reaches the loader, with a null URL, instead of the call being skipped.
  if ((flags & 3) != 0 && shareMessage != null) {
   iconUrl = shareMessage.link;
  } else {
   iconUrl = null;
  }
  if ((flags & 3) != 0) {
   ImageBindingAdapter.loadCategoryIcon(this.timeButton, iconUrl);
  }
 }
 
 @Override
 public final void invalidateAll() {
  synchronized(this) {
   // Example: after construction dirtyFlags is 2, and setVariable makes it 3; the next pass sees 3
   // & 3 != 0, loads the icon and leaves the flags at 0.
   dirtyFlags = 2;
  }
  requestRebind();
 }

 @Override
 public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
  return false;
 }
}
