/*
 * Binds a layout rooted in a FrameLayout that stacks a header, a swipe-refresh area, a WebView, a
 * progress bar and an empty-state view. The superclass receives only the Space at slot 1, while
 * the root frame is kept in this class's own rootFrame field. The other seven views found by
 * mapBindings are cast once and dropped. pendingFlags is set on invalidate and cleared on execute,
 * with no variables bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.chat.header.ActivityViewHeader;
import com.fenrotor.video.live.chat.ui.widgets.EmptyView;

public final class HeaderRefreshBinding extends ContentBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * The root view of the layout, taken from slot 0 of the mapBindings array.
    */
   public final FrameLayout rootFrame;
   public long pendingFlags = -1L;

   static {
      sViewsWithIds.put(R.id.head_view, 1);
      sViewsWithIds.put(R.id.header, 2);
      sViewsWithIds.put(R.id.refresh, 3);
      sViewsWithIds.put(R.id.view_root, 4);
      sViewsWithIds.put(R.id.game_view, 5);
      sViewsWithIds.put(R.id.empty_head_view, 6);
      sViewsWithIds.put(R.id.progress_bar, 7);
      sViewsWithIds.put(R.id.view_empty, 8);
   }

   public HeaderRefreshBinding(View view, DataBindingComponent bindingComponent) {
      // Nine slots: the root plus the eight ids above.
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
   }

   private HeaderRefreshBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // Only the Space at head_view reaches the superclass, and the remaining views are checked
      // below.
      super(bindingComponent, view, (Space) bindings[1]);
      // type checks for views that have ids but no binding fields
      Space emptyHeadView = (Space) bindings[6];
      WebView gameView = (WebView) bindings[5];
      ActivityViewHeader header = (ActivityViewHeader) bindings[2];
      ProgressBar progressBar = (ProgressBar) bindings[7];
      ImageView refreshView = (ImageView) bindings[3];
      EmptyView emptyView = (EmptyView) bindings[8];
      SwipeRefreshLayout viewRoot = (SwipeRefreshLayout) bindings[4];
      this.rootFrame = (FrameLayout) bindings[0];
      // Clears the layout tag that mapBindings read from the root.
      this.rootFrame.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets pendingFlags to 1 and requests the first rebind.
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
