/*
 * Holds the views of a layout with a button, a close image, a list, and two text views, for a
 * concrete binding to fill through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
   public final Button actionButton;
   public final ImageView closeIcon;
   public final RecyclerView listView;
   public final TextView titleText;
   public final TextView descriptionText;

   public ButtonRecyclerBinding(Object bindingComponent, View root, Button actionButton, ImageView closeIcon, RecyclerView listView, TextView titleText, TextView descriptionText) {
      // The 0 is the local field count, so this binding watches no observable fields.
      super(bindingComponent, root, 0);
      this.actionButton = actionButton;
      this.closeIcon = closeIcon;
      this.listView = listView;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
   }
}
