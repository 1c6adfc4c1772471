/*
 * Holds final references to a title and a subtitle text view. A subclass passes them after the
 * binding component and root, and zero observed local fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBase extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public TwoTextBase(Object _bindingComponent, View _root,
        TextView titleText, TextView subtitleText) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
