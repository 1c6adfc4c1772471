/*
 * Declares a binding for a tip message row, exposing a LinearLayout container and a title
 * TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.message2.TipMessage;

public abstract class ContainerBaseBinding extends ViewDataBinding {
  /**
   * Set by subclasses; no code here reads it.
   */
  public TipMessage mViewModel;

  public final LinearLayout container;

  public final TextView titleText;

  public ContainerBaseBinding(Object _bindingComponent, View _root,
      LinearLayout container, TextView titleText) {
    super(_root, 0, _bindingComponent);
    this.container = container;
    this.titleText = titleText;
  }
}
