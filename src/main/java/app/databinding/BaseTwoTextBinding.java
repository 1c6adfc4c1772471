/*
 * Abstract base that keeps a left and a right text view, both assigned once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoTextBinding extends ViewDataBinding {

    public final TextView leftText;

    public final TextView rightText;

    /**
     * ConfirmDialogBinding5 passes its cancel view as leftText and its sign_in view as rightText.
     */
    public BaseTwoTextBinding(final Object bindingComponent,
                                 final View view1,
                                 final TextView leftText,
                                 final TextView rightText) {
        super(view1, 0, bindingComponent);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
