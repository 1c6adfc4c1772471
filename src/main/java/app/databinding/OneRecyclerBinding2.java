/*
 * Binds a layout with a single OneRecyclerView under a root ConstraintLayout. mapBindings fills a
 * two-slot array, with the root at 0 and the list at 1, and the list is passed to the superclass.
 * No variables are bound, so the binding methods only manage pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class OneRecyclerBinding2 extends OneRecyclerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1, then invalidateAll sets 1 and executeBindings resets it to 0.
    */
   public long pendingFlags = -1L;

   static {
      sViewsWithIds.put(R.id.orv, 1);
   }

   public OneRecyclerBinding2(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
   }

   private OneRecyclerBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (OneRecyclerView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Requests the first binding pass, and hasPendingBindings returns true until it runs.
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
      // Reports every variable id as accepted and ignores the value.
      return true;
   }
}
