/*
 * Binds a notification row whose LinearLayout root holds an icon and two text views. mapBindings
 * fills a four-slot array from sViewsWithIds, and the private constructor passes the view first
 * and the binding component last, in the order this superclass expects. pendingFlags tells
 * hasPendingBindings whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

public final class NotificationItemBinding extends LayoutBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long pendingFlags = -1L;

   static {
      sViewsWithIds.put(R.id.notification_icon, 1);
      sViewsWithIds.put(R.id.notification_general_title, 2);
      sViewsWithIds.put(R.id.notification_general_desc, 3);
   }

   public NotificationItemBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
   }

   private NotificationItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // The root at slot 0 also goes to super as a LinearLayout, and the texts are passed as slot
      // 3 then slot 2.
      super(view, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2],
            bindingComponent);
      ((LinearLayout) getRoot()).setTag(null);
      // Stores this binding on the root view so it can be looked up from that view.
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
         // Any non-zero value counts as pending; 1 is used here.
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
