/*
 * Declares the contact screen's binding, exposing its title, back button, status bar view and two
 * email text views, with setupListeners left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactUsBaseBinding extends ViewDataBinding {
  public final TextView email;

  public final TextView emailAddress;

  public final ImageView ivBack;

  public final View statusBar;

  public final TextView tvTitle;

  public ContactUsBaseBinding(Object _bindingComponent, View _root,
      TextView email, TextView emailAddress, ImageView ivBack, View statusBar, TextView tvTitle) {
    // No observable fields are tracked, hence the 0.
    super(_root, 0, _bindingComponent);
    this.email = email;
    this.emailAddress = emailAddress;
    this.ivBack = ivBack;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setupListeners();
}
