/*
 * Binds a layout of two image views under a root ConstraintLayout. mapBindings fills a three-slot
 * array, one slot for the root plus one per id in sViewsWithIds, and the private constructor
 * passes the cast views into the superclass fields. pendingFlags is set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings, and no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class BadgeImageBinding extends ImageLayoutBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, then the constructor's invalidateAll sets it to 1 and
    * executeBindings resets it to 0.
    */
   public long pendingFlags = -1L;

   static {
      sViewsWithIds.put(R.id.iv, 1);
      sViewsWithIds.put(R.id.badge, 2);
   }

   public BadgeImageBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
   }

   private BadgeImageBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // The badge is slot 2 and the image slot 1, following the numbers put into sViewsWithIds, so
      // changing one there changes which view lands in each field.
      super(bindingComponent, view, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
      container.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
