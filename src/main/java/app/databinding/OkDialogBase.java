/*
 * Holds final references to a simple dialog's description, title and OK views. A subclass finds
 * them and passes them in, with the binding component first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OkDialogBase extends ViewDataBinding {

    public final TextView descText;

    public final TextView titleText;

    public final TextView okButton;

    public OkDialogBase(Object _bindingComponent, View _root,
        TextView descText, TextView titleText, TextView okButton) {
        super(_root, 0, _bindingComponent);
        this.descText = descText;
        this.titleText = titleText;
        this.okButton = okButton;
    }
}
