/*
 * Abstract holder for a row layout with a label, a container, a value text and a hint text; a
 * subclass maps and passes the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding{

    // Views
    public final TextView labelText;
    public final LinearLayout container;
    public final TextView valueText;
    public final TextView hintText;

    public TextRowBinding(Object bindingComponent, View root,
        TextView view0, LinearLayout view1, TextView view2, TextView view3) {
        // The 0 means no local fields are observed.
        super(root, 0, bindingComponent);
        this.labelText = view0;
        this.container = view1;
        this.valueText = view2;
        this.hintText = view3;
    }

}
