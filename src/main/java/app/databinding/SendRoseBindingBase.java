/*
 * Holds the views of a layout with two send-rose rows, each a LinearLayout container with a
 * TextView, as public fields for callers. The constructor only stores the views it is given, and
 * nothing here binds any data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the two send-rose rows.
 */
public abstract class SendRoseBindingBase extends ViewDataBinding {
    public final LinearLayout sendRoseContent1;
    public final LinearLayout sendRoseContent2;
    public final TextView text1;
    public final TextView text2;

    public SendRoseBindingBase(Object bindingComponent, View rootView, LinearLayout sendRoseContent1, LinearLayout sendRoseContent2, TextView text1, TextView text2) {
        super(rootView, 0, bindingComponent);
        this.sendRoseContent1 = sendRoseContent1;
        this.sendRoseContent2 = sendRoseContent2;
        this.text1 = text1;
        this.text2 = text2;
    }
}
