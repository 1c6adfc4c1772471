/*
 * Abstract binding base that keeps the confirm button and the title text of a confirm dialog
 * layout, both handed in by a concrete subclass's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmBaseBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final TextView titleView;

    public ConfirmBaseBinding(Object obj, View view, Button button, TextView textView) {
        super(view, 0, obj);
        this.confirmButton = button;
        this.titleView = textView;
    }
}
