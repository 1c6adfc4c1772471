/*
 * Abstract binding whose layout exposes one text view, set once at construction with no observable
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
   public final TextView textView;

   public SingleTextBinding2(Object bindingComponent, View root, TextView textView) {
      super(root, 0, bindingComponent);
      this.textView = textView;
   }
}
