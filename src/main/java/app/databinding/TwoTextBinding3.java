/*
 * Abstract binding base holding two TextViews, config and urlText. Both share a type, so
 * subclasses must pass them in the declared order or the fields swap silently.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {

    public TwoTextBinding3(Object _bindingComponent, View _root,
        TextView config,

        TextView urlText
    ) {
        super(_root, 0, _bindingComponent);
        this.config = config;

        this.urlText = urlText;

    }

    public final TextView config;

    public final TextView urlText;

}
