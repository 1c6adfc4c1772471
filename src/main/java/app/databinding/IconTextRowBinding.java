/*
 * Concrete binding for a row layout with a left icon, two texts and a right icon. The public
 * constructor maps the views once, hands three of them to the base class and registers itself on
 * the root view. It declares no variables, so a rebind only clears the pending flag.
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


public final class IconTextRowBinding extends ImageTitleBinding {
   /**
    * Maps view ids to slots in the array returned by mapBindings. Slot 0 holds the root layout and
    * has no entry here.
    */
   public static final SparseIntArray bindingIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      bindingIds.put(R.id.iv_icon, 1);
      bindingIds.put(R.id.tv_left, 2);
      bindingIds.put(R.id.tv_right, 3);
      bindingIds.put(R.id.iv_right, 4);
   }

   public IconTextRowBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, bindingIds));
   }

   // Takes the views mapped once by the public constructor
   private IconTextRowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(
         bindingComponent,
         root,
         (ImageView)bindings[1],
         (TextView)bindings[2],
         (TextView)bindings[3]
      );
      // Minus one marks every bit pending until invalidateAll, called below, resets the mask to 1
      // and requests a rebind.
      this.dirtyFlags = -1L;
      ImageView rightIcon = (ImageView)bindings[4];
      ((LinearLayout)bindings[0]).setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts any variable id without storing the value.
      return true;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
