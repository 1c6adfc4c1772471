/*
 * Abstract binding with a frame container, a text view and a bindable title string that subclasses
 * apply through setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
   public final FrameLayout container;
   /**
    * Mutable, unlike the view references, which are final.
    */
   public String title;
   public final TextView textView;

   public TextValueBinding(Object bindingComponent, View root, FrameLayout container, TextView textView) {
      super(root, 0, bindingComponent);
      this.container = container;
      this.textView = textView;
   }

   public abstract void setTitle(String title);
}
