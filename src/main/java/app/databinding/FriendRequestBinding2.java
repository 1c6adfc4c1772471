/*
 * Binds a LinearLayout-rooted layout with a title row, several text views and a recycler list.
 * mapBindings fills a seven-slot array from sViewsWithIds, and the private constructor hands five
 * slots to the superclass and only type-checks the title row. pendingFlags holds the dirty state,
 * and no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.R;

public final class FriendRequestBinding2 extends TextRecyclerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long pendingFlags = -1L;

   static {
      sViewsWithIds.put(R.id.tv_friend_title, 1);
      sViewsWithIds.put(R.id.request_friend_count, 2);
      sViewsWithIds.put(R.id.orv, 3);
      sViewsWithIds.put(R.id.empty_friend_request, 4);
      sViewsWithIds.put(R.id.tv_conversation, 5);
      sViewsWithIds.put(R.id.friend_count, 6);
   }

   public FriendRequestBinding2(View view, DataBindingComponent bindingComponent) {
      // Seven slots: the root at 0 plus the six ids above.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
   }

   private FriendRequestBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // Super takes the texts at 4 and 6, the list at 3, then the texts at 2 and 5, so changing a
      // slot number in sViewsWithIds changes which view fills each field.
      super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[6], (RecyclerView) bindings[3],
            (TextView) bindings[2], (TextView) bindings[5]);
      // type check for a view that has an id but no binding field
      RelativeLayout titleLayout = (RelativeLayout) bindings[1];
      ((LinearLayout) bindings[0]).setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets pendingFlags to 1 and queues the first binding pass.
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
