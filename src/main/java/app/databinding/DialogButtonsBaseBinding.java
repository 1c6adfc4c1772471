/*
 * Abstract binding base exposing a dialog's title, content, left and right text views as final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBaseBinding extends ViewDataBinding {
    public final TextView contentText;
    public final TextView leftText;
    public final TextView rightText;
    public final TextView titleText;

    public DialogButtonsBaseBinding(Object _bindingComponent, View _root,
                                    TextView contentText, TextView leftText, TextView rightText, TextView titleText) {
        // Parameters arrive as content, left, right, title, yet each lands in its same-named
        // field, so the assignment order here does not matter.
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.contentText = contentText;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
