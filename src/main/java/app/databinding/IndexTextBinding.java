/*
 * Abstract base holding five TextViews and a plain View (lineView); AvatarEditBindingImpl fills it
 * through the longer constructor, which sets all six fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IndexTextBinding extends ViewDataBinding {
  public final TextView index1Text;

  public final TextView index2Text;

  /**
   * Not final, because the shorter constructor never assigns it and leaves it null; the same holds
   * for nextText.
   */
  public TextView hintText;

  public TextView nextText;

  public final View lineView;

  public final TextView titleText;

  public IndexTextBinding(Object _bindingComponent, View _root, TextView index1Text,
      TextView index2Text, TextView titleText, View lineView) {
    super(_root, 0, _bindingComponent);
    this.index1Text = index1Text;
    this.index2Text = index2Text;
    this.titleText = titleText;
    this.lineView = lineView;
  }

  public IndexTextBinding(Object _bindingComponent, View _root, TextView index1Text,
      TextView index2Text, TextView titleText, TextView hintText, TextView nextText,
      View lineView) {
    super(_root, 0, _bindingComponent);
    this.index1Text = index1Text;
    this.index2Text = index2Text;
    this.titleText = titleText;
    this.hintText = hintText;
    this.nextText = nextText;
    this.lineView = lineView;
  }
}
