/*
 * Binds a layout with a progress row and a text view under a root ConstraintLayout. mapBindings
 * fills a three-slot array, but only the text at slot 2 reaches the superclass, while the row at
 * slot 1 is cast to LinearLayout and not kept. pendingFlags records whether a rebind is pending,
 * and no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class ProgressBinding3 extends TextOnlyBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long pendingFlags = -1L;

   static {
      sViewsWithIds.put(R.id.progress_bar, 1);
      sViewsWithIds.put(R.id.tv_progress, 2);
   }

   public ProgressBinding3(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
   }

   private ProgressBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // tv_progress is slot 2 in sViewsWithIds, so bindings[2] is the TextView.
      super(bindingComponent, view, (TextView) bindings[2]);
      // type check for a view that has an id but no binding field
      LinearLayout progressLayout = (LinearLayout) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets pendingFlags to 1 and asks the library for a rebind.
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
