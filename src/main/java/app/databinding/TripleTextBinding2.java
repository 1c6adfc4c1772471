/*
 * Abstract binding that holds three TextViews in public final fields set once by the constructor;
 * it adds no variables, observed fields or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding2 extends ViewDataBinding{

    public TripleTextBinding2(Object _bindingComponent, View _root
        , TextView firstText, TextView secondText, TextView thirdText) {
        super(_root, 0, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    // views
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
}
