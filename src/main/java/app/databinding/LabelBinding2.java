/*
 * Exposes a single label TextView to subclasses, and the 0 passed to the base means no local
 * fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView label;

  public LabelBinding2(Object _bindingComponent, View _root,
      TextView label) {
    super(_root, 0, _bindingComponent);
    this.label = label;
  }
}
