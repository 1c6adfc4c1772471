/*
 * Abstract binding that holds three text views of one layout as final fields, set in the order
 * first, second, third.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;

   public ThreeTextBinding2(Object bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText) {
      super(root, 0, bindingComponent);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }
}
