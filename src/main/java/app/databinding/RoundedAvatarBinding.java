/*
 * Abstract binding for a user summary layout with a rounded avatar image and text views for name,
 * level and id, all final.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class RoundedAvatarBinding extends ViewDataBinding {
   public final RoundedImageView avatarImage;
   public final TextView idText;
   public final TextView levelText;
   public final TextView nameText;

   /**
    * The three text arguments share one type, so callers must keep the order name, level, id.
    */
   public RoundedAvatarBinding(Object bindingComponent, View root, TextView nameText, RoundedImageView avatarImage, TextView levelText, TextView idText) {
      super(root, 0, bindingComponent);
      this.nameText = nameText;
      this.avatarImage = avatarImage;
      this.levelText = levelText;
      this.idText = idText;
   }
}
