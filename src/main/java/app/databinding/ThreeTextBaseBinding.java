/*
 * Abstract binding base exposing title, completed and incomplete text views as final fields, set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {
    public final TextView completedText;
    public final TextView incompleteText;
    public final TextView titleText;

    /**
     * Parameters arrive as completed, incomplete, title; each is stored in its same-named field.
     */
    public ThreeTextBaseBinding(Object _bindingComponent, View _root, TextView completedText, TextView incompleteText, TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.completedText = completedText;
        this.incompleteText = incompleteText;
    }
}
