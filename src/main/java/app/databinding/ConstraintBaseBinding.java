/*
 * Abstract base for a constraint-layout binding that holds the root layout, four text views and a
 * click listener field. Subclasses implement setClickListener to store the listener and schedule
 * the rebind that attaches it. The constructor sets each view field once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read in its executeBindings.
     */
    public View.OnClickListener clickListener;
    public final TextView fourthText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final ConstraintLayout rootLayout;

    public abstract void setClickListener(View.OnClickListener clickListener);

    public ConstraintBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
                                 TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
