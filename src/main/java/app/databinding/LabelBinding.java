/*
 * Abstract binding whose only reference is a single label text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  public final TextView label;

  public LabelBinding(View view, TextView label, Object bindingComponent) {
    super(view, 0, bindingComponent);
    this.label = label;
  }
}
