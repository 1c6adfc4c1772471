/*
 * Abstract base binding that keeps a dialog's buttons, message, divider and confirm view as final
 * fields, handed in by a concrete subclass after it maps its view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    /**
     * Not set or read in this class.
     */
    public int state;
    public final TextView leftButton;
    public final TextView rightButton;
    public final TextView messageView;
    public final View divider;
    public final TextView confirmButton;

    public DialogBaseBinding(Object component, View root, TextView textView, TextView textView2, TextView textView3, View view, TextView textView4) {
        // The 0 tells the library this binding observes no local fields.
        super(root, 0, component);
        this.leftButton = textView;
        this.rightButton = textView2;
        this.messageView = textView3;
        this.divider = view;
        this.confirmButton = textView4;
    }
}
