/*
 * Abstract base holding one LinearLayout, supplied by a subclass constructor and exposed as a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;

    public LinearContainerBinding(Object bindingComponent, View root, LinearLayout linearLayout) {
        super(root, 0, bindingComponent);
        this.linearLayout = linearLayout;
    }
}
