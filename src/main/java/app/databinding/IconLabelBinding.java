/*
 * Abstract binding that holds an icon ImageView and a label TextView, both assigned once in the
 * constructor and exposed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView labelText;

  /**
   * The image argument comes before the text.
   */
  public IconLabelBinding(Object paramObject, View paramView, ImageView paramImageView, TextView paramTextView) {
    super(paramView, 0, paramObject);
    this.iconImage = paramImageView;
    this.labelText = paramTextView;
  }
}
