/*
 * Holds a title, a subtitle and an icon inside a ConstraintLayout row, plus a position value that
 * subclasses set through setPosition. position is public and not final, so code can also write it
 * directly without going through the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CountBaseBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public int position;

  public CountBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, ImageView iconImage) {
    super(_root, 0, _bindingComponent);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  public abstract void setPosition(int position);
}
