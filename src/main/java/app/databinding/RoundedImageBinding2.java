/*
 * Concrete binding over a FrameLayout root with two mapped children, a RoundedImageView (inner_iv,
 * slot 2) and a plain View (inner_pro, slot 1), which it passes with the root to its superclass.
 * It registers itself on the root view and keeps one dirty flag, and rebinding only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;


public final class RoundedImageBinding2 extends ViewBaseBinding {
   /**
    * Slots 1 and 2 by view id; slot 0 is read as the root FrameLayout.
    */
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;
   static {
      SparseIntArray viewIntArray = new SparseIntArray();
      viewIndexMap = viewIntArray;
      viewIntArray.put(R.id.inner_pro, 1);
      android.util.SparseIntArray sparseIntArray = viewIndexMap;
      sparseIntArray.put(R.id.inner_iv, 2);
   }

   public RoundedImageBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      // Three slots: the root at 0 and the two mapped ids.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
   }

   private RoundedImageBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] binds) {
      // The superclass gets the image, the plain view and the root in that order; a different
      // widget type at slot 2 or 0 throws ClassCastException here.
      super(bindingComponent, root, (RoundedImageView)binds[2], (View)binds[1], (FrameLayout)binds[0]);
      this.dirtyFlags = -1;
      ((FrameLayout) this.primaryView).setTag(null);
      // Lets DataBindingUtil.getBinding return this binding for the root.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   /**
    * Accepts any id without storing a value.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void executeBindings() {

      // Clearing the flag is the entire pass.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   /**
    * No observed fields, so no field change requests a rebind.
    */
   @Override
   public boolean onFieldChange(int localFieldId, int ignored, Object obj) {
      return false;
   }
}
