/*
 * Abstract binding that keeps a profile card's avatar, name, level, age and tag views plus a
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {
  public final TextView age;

  public final ImageFilterView avatar;

  public final TextView level;

  /**
   * This field is separate from the view passed to super. The constructor stores whatever layout
   * is given as the root argument.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public final TextView name;

  public final TextView tag;

  /**
   * Parameter order is root, name, avatar, level, age, tag, which does not match the field
   * declaration order.
   */
  public ProfileCardBinding(Object bindingComponent, View view, androidx.constraintlayout.widget.ConstraintLayout root, TextView name, ImageFilterView avatar, TextView level, TextView age
      , TextView tag) {
    super(view, 0, bindingComponent);
    this.root = root;
    this.name = name;
    this.avatar = avatar;
    this.level = level;
    this.age = age;
    this.tag = tag;
  }
}
