/*
 * Abstract binding over a ConstraintLayout root and a message TextView, both fixed in the
 * constructor, plus a click listener field that callers assign directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableMessageBinding extends ViewDataBinding {
  public View.OnClickListener clickListener;

  public final TextView messageText;

  public final ConstraintLayout rootLayout;

  /**
   * The root layout argument comes before the text view.
   */
  public ClickableMessageBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, TextView paramTextView) {
    super(paramView, 0, paramObject);
    this.rootLayout = paramConstraintLayout;
    this.messageText = paramTextView;
  }
}
