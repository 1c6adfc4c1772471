/*
 * Abstract binding base exposing title, description and recharge text views as final fields set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RechargeItemBaseBinding extends ViewDataBinding {
    public final TextView rechargeText;
    public final TextView descText;
    public final TextView titleText;

    /**
     * Parameters come in description, recharge, title order, but each goes to its same-named
     * field.
     */
    public RechargeItemBaseBinding(Object _bindingComponent, View _root, TextView descText, TextView rechargeText, TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.descText = descText;
        this.rechargeText = rechargeText;
    }
}
