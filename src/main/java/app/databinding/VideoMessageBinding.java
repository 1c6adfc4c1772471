/*
 * Binding for a video message row that maps a root LinearLayout, a text view and a video ImageView
 * but binds no data. invalidateAll sets bit 1 of dirtyFlags and requests a rebind, and
 * executeBindings only clears the flags. As a result, the binding stops reporting pending work
 * after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenrotor.video.live.chat.R;

public final class VideoMessageBinding extends MessageLayoutBinding {
 public static final SparseIntArray viewIndexes;
 public long dirtyFlags = -1L;

 public VideoMessageBinding(View view, DataBindingComponent floatingRangeController) {
  // Slot 0 is the tagged root; viewIndexes places receiver_text in slot 1 and video in slot 2.
  this(view, floatingRangeController, ViewDataBinding.mapBindings(floatingRangeController, view, 3, null, viewIndexes));
 }

 private VideoMessageBinding(View view, DataBindingComponent floatingRangeController, Object[] bindings) {
  super(view, (LinearLayout) bindings[0], (TextView) bindings[1], floatingRangeController);
  ImageView video = (ImageView) bindings[2];
  this.rootLayout.setTag((Object) null);
  view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  invalidateAll();
 }
 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIndexes = sparseIntArray;
  sparseIntArray.put(R.id.receiver_text, 1);
  viewIndexes.put(R.id.video, 2);
 }
 
 @Override
 public final boolean setVariable(int i, Object obj) {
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
  synchronized(this) {
   // Clearing the flags is the whole pass; no view is written.
   this.dirtyFlags = 0;
  }
 }

 @Override
 public final void invalidateAll() {
  synchronized(this) {
   // Any non-zero value is enough here, because hasPendingBindings only tests for zero and
   // executeBindings never reads the bits.
   dirtyFlags = 1;
  }
  requestRebind();
 }

 @Override
 public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
  return false;
 }
}
