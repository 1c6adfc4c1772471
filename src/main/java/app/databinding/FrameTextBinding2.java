/*
 * Abstract binding that keeps references to the views of one layout: three frame containers,
 * primary, secondary and count texts, and a divider.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding2 extends ViewDataBinding {
   public final TextView countText;
   public final View divider;
   public final FrameLayout firstFrame;
   public final TextView primaryText;
   public final TextView secondaryText;
   public final FrameLayout secondFrame;
   public final FrameLayout thirdFrame;

   /**
    * Views arrive already resolved by a subclass. The parameter order differs from the field
    * order, so callers must match the positions exactly.
    */
   public FrameTextBinding2(Object bindingComponent, View root, TextView primaryText, TextView secondaryText, FrameLayout firstFrame, FrameLayout secondFrame, TextView countText, FrameLayout thirdFrame, View divider) {
      super(root, 0, bindingComponent);
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.firstFrame = firstFrame;
      this.secondFrame = secondFrame;
      this.countText = countText;
      this.thirdFrame = thirdFrame;
      this.divider = divider;
   }
}
