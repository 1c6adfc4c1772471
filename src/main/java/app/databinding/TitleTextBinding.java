/*
 * Abstract binding that holds one title text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
  public final TextView titleText;

  public TitleTextBinding(Object bindingComponent, View view, TextView titleText) {
    super(view, 0, bindingComponent);
    this.titleText = titleText;
  }
}
