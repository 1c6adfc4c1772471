/*
 * Binds a gift message to a gift button row: the message's local flag picks the title button's
 * text, background and clickability, its fileName feeds a circular image loader and its mimeType
 * fills the price text. Setting the item or calling invalidateAll sets bits in dirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock, and
 * pushes values into the views only when bit 1 or bit 2 was set. The view fields it fills are
 * declared in GiftItemBinding.
 */
package app.databinding;


import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;


import app.chat.message2.MediaMessage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class GiftButtonBinding extends GiftItemBinding {
 /**
  * Maps the two views found by id rather than by binding tag to their slots, 4 and 5, in the array
  * that mapBindings fills.
  */
 public static final SparseIntArray viewIndexes;
 /**
  * Starts with every bit set, so the binding reports pending work until the constructor's
  * invalidateAll narrows the value to 2.
  */
 public long dirtyFlags = -1L;

 public GiftButtonBinding(View view, DataBindingComponent floatingRangeController) {
  // Collects six views from the inflated tree into slots, either by their binding tags or through
  // viewIndexes.
  this(view, floatingRangeController, ViewDataBinding.mapBindings(floatingRangeController, view, 6, null, viewIndexes));
 }

 private GiftButtonBinding(View view, DataBindingComponent floatingRangeController, Object[] bindings) {
  super(floatingRangeController, view, (TextView) bindings[3], (FrameLayout) bindings[0], (FrameLayout) bindings[5], (ImageView) bindings[2], (TextView) bindings[1], (ImageFilterView) bindings[4]);
  // The tags used to find views during mapping are cleared, and the root tag then lets binding
  // lookups on the root view return this object.
  this.titleView.setTag((Object) null);
  this.contentLayout.setTag((Object) null);
  this.coverImage.setTag((Object) null);
  this.priceView.setTag((Object) null);
  view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  invalidateAll();
 }
 static {
  SparseIntArray sparseIntArray = new SparseIntArray();
  viewIndexes = sparseIntArray;
  sparseIntArray.put(R.id.user_avatar, 4);
  viewIndexes.put(R.id.gift_view, 5);
 }
 
 @Override
 public final boolean setVariable(int i, Object obj) {
  // Only variable id 34 is accepted; any other id returns false, so the caller knows the value was
  // not handled here.
  if (34 != i) {
   return false;
  }
  setGiftItem((MediaMessage) obj);
  return true;
 }

 @Override
 public final void setGiftItem(MediaMessage giftItem) {
  this.giftItem = giftItem;
  synchronized(this) {
   // Bit 1 marks the item as changed and combines with bit 2 from invalidateAll, so after both
   // calls the value is 3.
   dirtyFlags |= 1;
  }
  notifyPropertyChanged(34);
  requestRebind();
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
  synchronized(this) {
   // Reading and zeroing the flags in one locked step means a change that arrives during binding
   // sets fresh bits and schedules another pass.
   flags = dirtyFlags;
   dirtyFlags = 0;
  }
  MediaMessage giftItem = this.giftItem;
  boolean local = false;
  boolean clickable = false;
  String priceText = null;
  String imageUrl;
  String buttonText;
  Drawable drawable = null;
  if ((flags & 3) != 0) {
   // With a null item, local stays false, so the row binds in the unsent state: clickable,
   // gift_send_her text and selector_send_gift background, with a null price and a null image URL.
   if (giftItem != null) {
    priceText = giftItem.mimeType;
    imageUrl = giftItem.fileName;
    local = giftItem.local;
   } else {
    imageUrl = null;
   }
   // Record which branch of each conditional expression is taken.
   if ((flags & 3) != 0) {
    long branchFlag;
    if (local) {
     flags |= 8;
     branchFlag = 32;
    } else {
     flags |= 4;
     branchFlag = 16;
    }
    flags |= branchFlag;
   }
   if ((flags & 3) != 0) {
    if (local) {
     flags |= 128;
    } else {
     flags |= 64;
    }
   }
   // Example: local true gives a title that is not clickable, with ask_for_gift_sent text on
   // bg_send_gift_reply; local false gives the clickable send state.
   clickable = !local;
   Resources resources;
   int textRes;
   if (local) {
    resources = this.titleView.getResources();
    textRes = R.string.ask_for_gift_sent;
   } else {
    resources = this.titleView.getResources();
    textRes = R.string.gift_send_her;
   }
   buttonText = resources.getString(textRes);
   Context context;
   int backgroundRes;
   if (local) {
    context = this.titleView.getContext();
    backgroundRes = R.drawable.bg_send_gift_reply;
   } else {
    context = this.titleView.getContext();
    backgroundRes = R.drawable.selector_send_gift;
   }
   drawable = AppCompatResources.getDrawable(context, backgroundRes);
  } else {
   imageUrl = null;
   buttonText = null;
  }
  // Views are written only when bit 1 or bit 2 was set, so a pass with no pending change leaves
  // them as they are.
  if ((flags & 3) != 0) {
   ViewBindingAdapter.setBackground(this.titleView, drawable);
   this.titleView.setClickable(clickable);
   TextViewBindingAdapter.setText(this.titleView, buttonText);
   ImageBindingAdapter.loadGiftCircleImage(this.coverImage, imageUrl);
   TextViewBindingAdapter.setText(this.priceView, priceText);
  }
 }

 @Override
 public final void invalidateAll() {
  synchronized(this) {
   // Sets bit 2 alone and replaces any other pending bits, so the next pass rebinds every view.
   dirtyFlags = 2;
  }
  requestRebind();
 }

 @Override
 public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
  // Always returns false, so no field change triggers a rebind.
  return false;
 }
 
}
