/*
 * Base for bindings of a row of title, subtitle, value and action texts in a linear container. The
 * constructor forwards the root to the base class and stores the five views in public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBaseBinding extends ViewDataBinding {
   public final TextView actionText;
   public final LinearLayout container;
   public final TextView subtitleText;
   public final TextView titleText;
   public final TextView valueText;

   /**
    * Subclasses pass the four texts first and the container last.
    */
   public TextRowBaseBinding(Object component, View root, final TextView titleText, final TextView subtitleText, final TextView valueText, final TextView actionText, final LinearLayout container) {
      super(root, 0 ,component);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.actionText = actionText;
      this.container = container;
   }
}
