/*
 * Binds a LinearLayout-rooted layout with a title text and a RecyclerView. mapBindings fills a
 * three-slot array from sViewsWithIds, and the private constructor passes the list at slot 2
 * before the title at slot 1 to the superclass. pendingFlags is the only state, and no variables
 * are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;

public final class TitleRecyclerBinding extends RecyclerTextBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 until the constructor calls invalidateAll, then 1 until executeBindings sets 0.
    */
   public long pendingFlags = -1L;

   static {
      sViewsWithIds.put(R.id.tv_title, 1);
      sViewsWithIds.put(R.id.rv, 2);
   }

   public TitleRecyclerBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
   }

   private TitleRecyclerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (RecyclerView) bindings[2], (TextView) bindings[1]);
      ((LinearLayout) bindings[0]).setTag(null);
      // Lets the library return this binding for the root view.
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
         // Any non-zero flag, including the initial -1, counts as pending.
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
