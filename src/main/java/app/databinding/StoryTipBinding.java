/*
 * Binds a StoryMessage to a tip card by copying its answer into the storyTip text view. Assigning
 * the item through setVariable sets bit 1 of dirtyFlags, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, then writes the text when either bit
 * was set. The views sit in fields of InfoCardBinding, filled from four binding slots.
 */
package app.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenrotor.video.live.chat.R;

import app.chat.message2.StoryMessage;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StoryTipBinding extends InfoCardBinding {
 public static final SparseIntArray viewIndexes;
 public long dirtyFlags = -1L;

 public StoryTipBinding(View view, DataBindingComponent floatingRangeController) {
  // Four slots: the tagged root and text fill slots 0 and 1, and the question_icon and story_tip
  // ids fill slots 2 and 3.
  this(view, floatingRangeController, ViewDataBinding.mapBindings(floatingRangeController, view, 4, null, viewIndexes));
 }

 private StoryTipBinding(View view, DataBindingComponent floatingRangeController, Object[] bindings) {
  super(view, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], floatingRangeController);
  ((ConstraintLayout) bindings[0]).setTag((Object) null);
  this.storyTip.setTag((Object) null);
  view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  invalidateAll();
 }
 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIndexes = sparseIntArray;
  sparseIntArray.put(R.id.question_icon, 2);
  viewIndexes.put(R.id.story_tip, 3);
 }
 
 @Override
 public final boolean setVariable(int i, Object obj) {
  if (34 != i) {
   return false;
  }
  this.item = (StoryMessage) obj;
  synchronized(this) {
   dirtyFlags |= 1;
  }
  // Reports id 34 as changed to any property listeners before the rebind is scheduled.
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
  String answer;
  synchronized(this) {
   flags = this.dirtyFlags;
   this.dirtyFlags = 0;
  }
  StoryMessage storyMessage = item;
  // A null item, or a pass with no pending bits, leaves answer null; the text is written only when
  // bit 1 or bit 2 is set.
  if ((flags & 3) != 0 && storyMessage != null) {
   answer = storyMessage.answer;
  } else {
   answer = null;
  }
  if ((flags & 3) != 0) {
   TextViewBindingAdapter.setText(this.storyTip, answer);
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
