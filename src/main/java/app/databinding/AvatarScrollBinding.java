/*
 * Binds a layout whose root ConstraintLayout holds a rounded avatar, a mask image and a scroll
 * view wrapping another image. The public constructor has mapBindings fill a five-slot array from
 * the ids in sViewsWithIds, and the private one casts each slot into the superclass fields.
 * pendingFlags records whether a rebind is due, and since no variables are bound, running the
 * bindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.NoFocusScrollView;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarScrollBinding extends ScrollProfileBinding {
   /**
    * Slot numbers for mapBindings, with slot 0 being the root, so iv_avatar stored at 4 arrives as
    * bindings[4], the first view handed to super.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long pendingFlags = -1L;

   static {
      sViewsWithIds.put(R.id.iv_mask, 1);
      sViewsWithIds.put(R.id.sv, 2);
      sViewsWithIds.put(R.id.sv_image, 3);
      sViewsWithIds.put(R.id.iv_avatar, 4);
   }

   public AvatarScrollBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
   }

   private AvatarScrollBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (RoundedImageView) bindings[4], (ImageView) bindings[1], (NoFocusScrollView) bindings[2],
            (ImageView) bindings[3], (ConstraintLayout) bindings[0]);
      contentLayout.setTag(null);
      // Lets the data binding library find this binding again from the root view.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Marks the binding pending and requests the first rebind.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.pendingFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.pendingFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.pendingFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
