/*
 * Binds a list row made of a rounded image and three text views under a root ConstraintLayout.
 * mapBindings gathers the views into a five-slot array keyed by sViewsWithIds, and the private
 * constructor casts the slots in the order this superclass expects, with the view first and the
 * binding component last. pendingFlags tracks whether a rebind is due, and because nothing is
 * bound, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;

public final class CountryItemBinding extends RoundedAvatarBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 marks everything dirty, and invalidateAll in the constructor narrows it to 1.
    */
   public long pendingFlags = -1L;

   static {
      // R here is net.garrimex.R, so R.id.icon comes from that package. The other three are
      // qualified with the app's R.
      sViewsWithIds.put(R.id.icon, 1);
      sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.tv_age, 2);
      sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.name, 3);
      sViewsWithIds.put(com.fenrotor.video.live.chat.R.id.country, 4);
   }

   public CountryItemBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
   }

   private CountryItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slots go in reverse id order: the text at 4 first, the image at 1 last before the
      // component.
      super(view, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (RoundedImageView) bindings[1],
            bindingComponent);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Registers this binding as the root view's tag so the library can return it for that view.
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
