/*
 * Abstract base that holds a dialog's title, description, left and right text views and two
 * divider views, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends ViewDataBinding {

    public final TextView descText;

    public final View topDivider;

    public final View bottomDivider;

    public final TextView leftText;

    public final TextView rightText;

    public final TextView titleText;

    /**
     * The parameters come in a different order from the fields, with the root first and the
     * binding component last; callers must follow this signature, as TitleCardBinding does.
     */
    public BaseDialogBinding(final View view,
                                final View top_divider,
                                final View bottom_divider,
                                final TextView desc,
                                final TextView left_text,
                                final TextView right_text,
                                final TextView title,
                                final Object bindingComponent) {
        super(view, 0, bindingComponent);
        this.descText = desc;
        this.topDivider = top_divider;
        this.bottomDivider = bottom_divider;
        this.leftText = left_text;
        this.rightText = right_text;
        this.titleText = title;
    }
}
