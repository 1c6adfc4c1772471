/*
 * Declares the shared fields of a dialog binding: a confirm button, title and message text views,
 * a click listener field, and an abstract setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final TextView titleView;

    public final TextView messageView;

    public View.OnClickListener clickListener;

    /**
     * The titleText and messageText parameters are stored in titleView and messageView.
     */
    public DialogButtonsBinding(View root, Button confirmButton, TextView titleText, TextView messageText, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.confirmButton = confirmButton;
        this.titleView = titleText;
        this.messageView = messageText;
    }

    public abstract void setClickListener(View.OnClickListener listener);
}
