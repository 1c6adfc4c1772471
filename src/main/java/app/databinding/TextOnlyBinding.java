/*
 * Declares a single TextView field for a layout that contains one text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

  public final TextView textView;

  public TextOnlyBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_root, 0, _bindingComponent);
    this.textView = textView;
  }
}
