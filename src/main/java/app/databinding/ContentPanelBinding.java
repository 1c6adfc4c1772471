/*
 * Holds the container and two text views of a panel layout for subclasses, which supply the views
 * and implement the binding lifecycle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ContentPanelBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView titleText, TextView subtitleText) {
    // The 0 passed up means this binding observes no local fields.
    super(_root, 0, _bindingComponent);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
