/*
 * Binds a MentionMessage to a pair of text views. setVariable with id 34 stores the item, sets bit
 * 1 of dirtyFlags, notifies listeners and asks for a rebind, and invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock. When either bit was set, it writes the
 * mentioned user id and name into the two views, or null for both when no item is set.
 */
package app.databinding;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.chat.message2.MentionMessage;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextPairItemBinding extends TextPairBinding2 {
 public long dirtyFlags = -1L;

 public TextPairItemBinding(View view, DataBindingComponent floatingRangeController) {
  // All three slots are filled from binding tags, and no id map is given.
  this(view, floatingRangeController, ViewDataBinding.mapBindings(floatingRangeController, view, 3, null, null));
 }

 private TextPairItemBinding(View view, DataBindingComponent floatingRangeController, Object[] bindings) {
  // Slot 2 becomes content and slot 1 becomes managerMsgTitle, the reverse of their slot order.
  super(floatingRangeController, view, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
  this.rootLayout.setTag((Object) null);
  this.content.setTag((Object) null);
  this.managerMsgTitle.setTag((Object) null);
  view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  invalidateAll();
 }

 @Override
 public final boolean setVariable(int i, Object obj) {
  if (34 != i) {
   return false;
  }
  this.item = (MentionMessage) obj;
  synchronized(this) {
   this.dirtyFlags |= 1;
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
  String mentionedName;
  String mentionedUserId;
  synchronized(this) {
   flags = this.dirtyFlags;
   this.dirtyFlags = 0;
  }
  MentionMessage mentionMessage = this.item;
  // Example: with a null item and flags at 2, both strings stay null, so the pass sets both views
  // to null text.
  if ((flags & 3) == 0 || mentionMessage == null) {
    mentionedName = null;
    mentionedUserId = null;
  } else {
   mentionedUserId = mentionMessage.mentionedUserId;
   mentionedName = mentionMessage.mentionedName;
  }
  if ((flags & 3) != 0) {
   // content shows mentionedUserId and managerMsgTitle shows mentionedName.
   TextViewBindingAdapter.setText(this.content, mentionedUserId);
   TextViewBindingAdapter.setText(this.managerMsgTitle, mentionedName);
  }
 }

 @Override
 public final void invalidateAll() {
  synchronized(this) {
   // Bit 2 alone forces the next pass to write both texts.
   dirtyFlags = 2;
  }
  requestRebind();
 }

 @Override
 public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
  return false;
 }
}
