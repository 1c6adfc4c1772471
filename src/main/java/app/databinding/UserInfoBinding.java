/*
 * Base binding exposing an avatar image, a container and two text views, plus title and subtitle
 * strings that subclasses set through the abstract setters. It reserves no observed fields, so the
 * strings are plain values that change only through those setters or direct assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UserInfoBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final ConstraintLayout container;

  public final TextView nameText;

  public final TextView descText;

  public String title;

  public String subtitle;

  public UserInfoBinding(Object _bindingComponent, View _root,
      ImageView avatar, ConstraintLayout container, TextView nameText, TextView descText) {
    super(_root, 0, _bindingComponent);
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
    this.descText = descText;
  }

  /**
   * Subclasses decide how a new title reaches the views, for example by storing it and requesting
   * a rebind.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
