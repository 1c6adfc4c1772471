/*
 * Abstract base holding seven views of a constraint-layout item for concrete bindings to fill
 * through its constructor: two text lines, an action text, a message text, a background and a
 * spacer, plus a mutable mIndex.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding2 extends ViewDataBinding {
  /**
   * A plain public field with no setter and no dirty tracking, so changing it does not cause a
   * rebind.
   */
  public int mIndex;

  public ConstraintBaseBinding2(Object _bindingComponent, View _root, TextView actionText,
      View background, ConstraintLayout layout, TextView primaryText, View space,
      TextView secondaryText, TextView tvMessage) {
    super(_root, 0, _bindingComponent);
    this.actionText = actionText;
    this.background = background;
    this.layout = layout;
    this.primaryText = primaryText;
    this.space = space;
    this.secondaryText = secondaryText;
    this.tvMessage = tvMessage;
  }

  public final TextView actionText;

  public final View background;

  public final ConstraintLayout layout;

  public final TextView primaryText;

  public final View space;

  public final TextView secondaryText;

  public final TextView tvMessage;
}
