/*
 * Holds the views of a two-button confirm dialog as final fields: cancel and confirm buttons, a
 * title and two divider lines, each set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    public final TextView cancelButton;
    public final TextView confirmButton;
    public final View middleLine;
    public final TextView titleText;
    public final View topLine;

    /**
     * Subclasses must pass cancel, confirm, middle line, title, top line in this order, because
     * each view lands in the field of the same position.
     */
    public ConfirmDialogBaseBinding(Object _bindingComponent, View _root, TextView cancelButton,
                                       TextView confirmButton, View middleLine, TextView titleText,
                                       View topLine) {
        super(_root, 0, _bindingComponent);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.middleLine = middleLine;
        this.titleText = titleText;
        this.topLine = topLine;
    }
}
