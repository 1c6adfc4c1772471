/*
 * Binds a price panel rooted in a ConstraintLayout, where four views go to the superclass fields
 * and three more, a content background, an icon and a CustomShapeLottieView, are cast but not
 * kept. mapBindings fills an eight-slot array from sViewsWithIds, and the pendingFlags methods
 * report whether a rebind is due. No variables are bound, so executing the bindings only resets
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.CustomShapeLottieView;

public final class GemsPriceBinding extends ViewTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Non-zero means a rebind is due; it starts at -1 and the constructor sets 1.
    */
   public long pendingFlags = -1L;

   static {
      sViewsWithIds.put(R.id.tv_count_down, 1);
      sViewsWithIds.put(R.id.bg_content, 2);
      sViewsWithIds.put(R.id.gems_icon, 3);
      sViewsWithIds.put(R.id.gens_value, 4);
      sViewsWithIds.put(R.id.gems_price_bg, 5);
      sViewsWithIds.put(R.id.lottie, 6);
      sViewsWithIds.put(R.id.gems_price, 7);
   }

   public GemsPriceBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
   }

   private GemsPriceBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot 5 is passed as a plain View, so any view type at gems_price_bg is accepted, while
      // slot 1 must be an AppCompatTextView.
      super(bindingComponent, view, (TextView) bindings[7], (View) bindings[5], (TextView) bindings[4],
            (AppCompatTextView) bindings[1]);
      // type checks for views that have ids but no binding fields
      ConstraintLayout contentBackground = (ConstraintLayout) bindings[2];
      ImageView gemsIcon = (ImageView) bindings[3];
      // A ClassCastException here stops construction if the layout's view at that id has another
      // type.
      CustomShapeLottieView lottieView = (CustomShapeLottieView) bindings[6];
      ((ConstraintLayout) bindings[0]).setTag(null);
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
