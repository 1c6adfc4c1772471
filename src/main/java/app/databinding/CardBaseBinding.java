/*
 * Holds the four views of a card layout, an avatar image, a title and a left and a right
 * container, for subclasses to fill. The constructor stores each view as given without checks, so
 * a subclass must pass them in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final TextView titleText;

  public CardBaseBinding(Object _bindingComponent, View _root,
      ImageView avatarImage, LinearLayout leftContainer, LinearLayout rightContainer,
      TextView titleText) {
    super(_root, 0, _bindingComponent);
    this.avatarImage = avatarImage;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
  }
}
