/*
 * Holds final references to an overlay's plain View and its label text. A subclass supplies them,
 * with the binding component before the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayBase extends ViewDataBinding {

    public final View overlayView;

    public final TextView labelText;

    public OverlayBase(Object _bindingComponent, View _root,
        View overlayView, TextView labelText) {
        super(_root, 0, _bindingComponent);
        this.overlayView = overlayView;
        this.labelText = labelText;
    }
}
