/*
 * Holds final references to a message dialog's close icon, body, title and action views. Like
 * AnchorDialogBase, its constructor takes the root view first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageDialogBase extends ViewDataBinding {

    public final ImageView closeIcon;

    public final TextView bodyText;

    public final TextView titleText;

    public final TextView actionButton;

    public MessageDialogBase(View _root,
        ImageView closeIcon, TextView bodyText, TextView titleText, TextView actionButton,
        Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.closeIcon = closeIcon;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }
}
