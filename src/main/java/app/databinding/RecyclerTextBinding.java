/*
 * Abstract binding that exposes a recycler view together with two text views of the same layout,
 * all set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
   public final TextView firstText;
   public final RecyclerView list;
   public final TextView secondText;

   /**
    * The list comes first in the argument order, ahead of both texts.
    */
   public RecyclerTextBinding(Object bindingComponent, View root, RecyclerView list, TextView firstText, TextView secondText) {
      super(root, 0, bindingComponent);
      this.list = list;
      this.firstText = firstText;
      this.secondText = secondText;
   }
}
