/*
 * Binding for a received-text row that maps six views into the fields of RoundedImageBinding3 but
 * writes no data into them. The initial all-ones value of dirtyFlags and the non-zero value from
 * invalidateAll only make the binding report pending work. executeBindings simply clears the
 * flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

import app.chat.message2.ChatMessage;

import net.garrimex.R;

public final class ReceiverTextBinding extends RoundedImageBinding3 {
 public static final SparseIntArray viewIndexes;
 public long dirtyFlags = -1L;

 public ReceiverTextBinding(View view, DataBindingComponent floatingRangeController) {
  // Slot 0 is the tagged root; viewIndexes places the image, the text background, the text, the
  // barrier and the detail view in slots 1 to 5.
  this(view, floatingRangeController, ViewDataBinding.mapBindings(floatingRangeController, view, 6, null, viewIndexes));
 }

 private ReceiverTextBinding(View view, DataBindingComponent floatingRangeController, Object[] bindings) {
  super(floatingRangeController, view, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1], (TextView) bindings[3], (View) bindings[2], (TextView) bindings[5]);
  Barrier barrier = (Barrier) bindings[4];
  // Only the root carries a binding tag here, so its tag is the only one cleared.
  this.rootLayout.setTag((Object) null);
  view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  invalidateAll();
 }
 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIndexes = sparseIntArray;
  // The image id is read from net.garrimex.R, while the other ids use the app's R class.
  sparseIntArray.put(R.id.image, 1);
  viewIndexes.put(com.fenrotor.video.live.chat.R.id.receiver_text_bg, 2);
  viewIndexes.put(com.fenrotor.video.live.chat.R.id.receiver_text, 3);
  viewIndexes.put(com.fenrotor.video.live.chat.R.id.barrier, 4);
  viewIndexes.put(com.fenrotor.video.live.chat.R.id.view_detail, 5);
 }
 
 @Override
 public final boolean setVariable(int i, Object obj) {
  // Id 34 returns true and any other id returns false.
  if (34 != i) {
   return false;
  }
  ChatMessage chatMessage = (ChatMessage) obj;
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
   // No view is written; clearing the flags is all that a pass does.
   this.dirtyFlags = 0;
  }
 }

 @Override
 public final void invalidateAll() {
  synchronized(this) {
   dirtyFlags = 2;
  }
  requestRebind();
 }

 @Override
 public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
  return false;
 }
}
