/*
 * Abstract base that exposes the confirm dialog's views as public final fields, filled once by the
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView descriptionView;
    public final View horizontalDivider;
    public final TextView titleView;
    public final View verticalDivider;
    public final TextView yesButton;

    /**
     * The parameter order differs from the field order. Callers pass the two dividers first, then
     * cancel, description, title and yes, with the binding component last.
     */
    public ConfirmDialogBindingBase(View rootView, View horizontalDivider, View verticalDivider, TextView cancelButton, TextView descriptionView, TextView titleView, TextView yesButton, Object bindingComponent) {
        // No observable fields are tracked.
        super(rootView, 0, bindingComponent);
        this.cancelButton = cancelButton;
        this.descriptionView = descriptionView;
        this.horizontalDivider = horizontalDivider;
        this.titleView = titleView;
        this.verticalDivider = verticalDivider;
        this.yesButton = yesButton;
    }
}
