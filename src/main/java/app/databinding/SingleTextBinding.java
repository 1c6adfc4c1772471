/*
 * Abstract binding holder that keeps a single text view as a final reference.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    
    public final TextView textView;
    
    public SingleTextBinding(Object _bindingComponent, View _root,
        TextView textView) {
        super(_root, 0, _bindingComponent);
        this.textView = textView;
    }
}
