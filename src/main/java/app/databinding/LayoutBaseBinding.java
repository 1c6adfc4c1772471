/*
 * Gives several layouts one binding base with four slots: mainView, secondaryItem, containerView
 * and boundValue. Each constructor fills these from differently typed views. Only boundValue is
 * mutable, so a subclass may later store a non-view value there, as MessageItemBinding does with
 * its message text. Callers cast the fields back to the concrete types they passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

// shared base for several layouts; each constructor fills the fields in its own way
public abstract class LayoutBaseBinding extends ViewDataBinding {
  public final View mainView;

  public final Object secondaryItem;

  public Object boundValue;

  public final View containerView;

  /**
   * The only form that takes a local field count; the others pass 0 to ViewDataBinding.
   */
  public LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Object secondaryItem, View containerView, View boundView, View mainView) {
    super(_root, _localFieldCount, _bindingComponent);
    this.secondaryItem = secondaryItem;
    this.containerView = containerView;
    this.boundValue = boundView;
    this.mainView = mainView;
  }

  /**
   * Puts the Button in secondaryItem and the three TextViews in mainView, containerView and
   * boundValue, in that order.
   */
  public LayoutBaseBinding(Object _bindingComponent, View _root, Button button,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_root, 0, _bindingComponent);
    this.secondaryItem = button;
    this.mainView = firstText;
    this.containerView = secondText;
    this.boundValue = thirdText;
  }

  public LayoutBaseBinding(Object _bindingComponent, View _root, TextView textView,
      View secondView, View thirdView, View fourthView) {
    super(_root, 0, _bindingComponent);
    this.mainView = textView;
    this.secondaryItem = secondView;
    this.containerView = thirdView;
    this.boundValue = fourthView;
  }

  /**
   * Takes the binding component last, unlike the other forms; the image view lands in boundValue.
   */
  public LayoutBaseBinding(View _root, ImageView imageView, LinearLayout layout,
      TextView firstText, TextView secondText, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
    this.mainView = firstText;
    this.secondaryItem = secondText;
    this.boundValue = imageView;
    this.containerView = layout;
  }

  public LayoutBaseBinding(Object _bindingComponent, View _root, Button button,
      CardView cardView, TextView firstText, TextView secondText) {
    super(_root, 0, _bindingComponent);
    this.secondaryItem = button;
    this.containerView = cardView;
    this.mainView = firstText;
    this.boundValue = secondText;
  }

  /**
   * Leaves boundValue null. MessageItemBinding uses this form and later puts a String there.
   */
  public LayoutBaseBinding(Object _bindingComponent, View _root, ImageView imageView,
      ConstraintLayout rootLayout, TextView textView) {
    super(_root, 0, _bindingComponent);
    this.secondaryItem = imageView;
    this.containerView = rootLayout;
    this.mainView = textView;
  }
}
