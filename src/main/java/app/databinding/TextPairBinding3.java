/*
 * Abstract binding base holding two TextViews, primary and secondary, passed in that order by a
 * generated subclass and kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding3
extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    public TextPairBinding3(Object component, View view, TextView primaryText, TextView secondaryText) {
        super(view, 0, component);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
