/*
 * Base for bindings of an input bar with back, clear, emoji and more icons, an edit field with
 * hint and count texts, a send text, a divider and an overlay view. The constructor forwards the
 * root to the base class and stores each given view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputBarBaseBinding extends ViewDataBinding {
   public final ImageView backImage;
   public final ImageView clearImage;
   public final EditText inputEdit;
   public final TextView hintText;
   public final ConstraintLayout inputLayout;
   public final View divider;
   public final TextView countText;
   public final View overlayView;
   public final ImageView emojiImage;
   public final ImageView moreImage;
   public final TextView sendText;

   /**
    * The parameters follow a different order from the field declarations, so subclasses must pass
    * back, clear, hint, edit, count, emoji, input layout, send, divider, more and overlay in that
    * order.
    */
   public InputBarBaseBinding(Object component, View root, final ImageView backImage, final ImageView clearImage, final TextView hintText, final EditText inputEdit, final TextView countText, final ImageView emojiImage, final ConstraintLayout inputLayout, final TextView sendText, final View divider, final ImageView moreImage, final View overlayView) {
      super(root, 0 ,component);
      this.backImage = backImage;
      this.clearImage = clearImage;
      this.hintText = hintText;
      this.inputEdit = inputEdit;
      this.countText = countText;
      this.emojiImage = emojiImage;
      this.inputLayout = inputLayout;
      this.sendText = sendText;
      this.divider = divider;
      this.moreImage = moreImage;
      this.overlayView = overlayView;
   }
}
