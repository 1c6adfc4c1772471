/*
 * Abstract profile row binding that holds two AppCompatImageView icons, a container, two text
 * views and an ImageFilterView photo, plus a label string that subclasses set through setLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding2 extends ViewDataBinding {
  public final ConstraintLayout container;

  public final AppCompatImageView leadingIcon;

  public final ImageFilterView photoView;

  public String label;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final AppCompatImageView trailingIcon;

  /**
   * Order is leading icon, container, primary text, trailing icon, secondary text, photo; the two
   * icons and the two texts share types, so only position separates them.
   */
  public ProfileBinding2(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView1, ConstraintLayout paramConstraintLayout, TextView paramTextView1, AppCompatImageView paramAppCompatImageView2, TextView paramTextView2, ImageFilterView paramImageFilterView) {
    super(paramView, 0, paramObject);
    this.leadingIcon = paramAppCompatImageView1;
    this.container = paramConstraintLayout;
    this.primaryText = paramTextView1;
    this.trailingIcon = paramAppCompatImageView2;
    this.secondaryText = paramTextView2;
    this.photoView = paramImageFilterView;
  }

  /**
   * A concrete subclass decides how the label is stored and bound.
   */
  public abstract void setLabel(String paramString);
}
