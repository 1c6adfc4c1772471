/*
 * Holds the views of an item layout with a root, an icon and three text views, plus a position,
 * for subclasses to fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
   public final ImageView iconView;
   public final TextView levelText;
   public final TextView nameText;
   public final ConstraintLayout root;
   public final TextView valueText;
   public int position;

   public ItemInfoBinding(Object bindingComponent, View rootView, ConstraintLayout root, TextView nameText, TextView levelText, ImageView iconView, TextView valueText) {
      // The 0 means no observable fields are watched.
      super(bindingComponent, rootView, 0);
      this.root = root;
      this.nameText = nameText;
      this.levelText = levelText;
      this.iconView = iconView;
      this.valueText = valueText;
   }

   /**
    * Subclasses implement this to react to a new item position.
    */
   public abstract void onPositionChanged(int position);
}
