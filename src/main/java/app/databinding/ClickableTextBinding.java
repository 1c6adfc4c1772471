/*
 * Abstract binding that holds the left, center and right text views of one layout, plus a click
 * handler that concrete subclasses apply through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
   public View.OnClickListener clickHandler;
   public final TextView centerText;
   public final TextView leftText;
   public final TextView rightText;

   /**
    * Unlike its sibling bindings, this constructor takes the binding component last. It passes
    * zero observable local fields to the base class.
    */
   public ClickableTextBinding(View root, TextView leftText, TextView centerText, TextView rightText, Object bindingComponent) {
      super(root, 0, bindingComponent);
      this.leftText = leftText;
      this.centerText = centerText;
      this.rightText = rightText;
   }

   public abstract void setClickHandler(View.OnClickListener clickHandler);
}
