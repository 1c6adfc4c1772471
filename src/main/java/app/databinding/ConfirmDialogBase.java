/*
 * Holds final references to a confirm dialog's four text views, set once by a subclass
 * constructor. The binding component comes first in the argument list, before the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBase extends ViewDataBinding {

    public final TextView cancelText;

    public final TextView confirmText;

    public final TextView descText;

    public final TextView nameText;

    public ConfirmDialogBase(Object _bindingComponent, View _root,
        TextView cancelText, TextView confirmText, TextView descText, TextView nameText) {
        super(_root, 0, _bindingComponent);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.descText = descText;
        this.nameText = nameText;
    }
}
