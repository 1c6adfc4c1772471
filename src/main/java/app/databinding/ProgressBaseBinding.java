/*
 * Holds the views of a progress layout: a ProgressBar with a title and a subtitle inside a
 * LinearLayout root. The constructor stores each view as given, so a subclass must pass them in
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout rootLayout;

  public ProgressBaseBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, TextView titleText, TextView subtitleText, LinearLayout rootLayout) {
    super(_root, 0, _bindingComponent);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }
}
