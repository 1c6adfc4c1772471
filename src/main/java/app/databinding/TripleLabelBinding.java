/*
 * Abstract binding that stores three TextViews, passed to its constructor in order, in public
 * final fields, with no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleLabelBinding extends ViewDataBinding{

    public TripleLabelBinding(Object _bindingComponent, View _root
        , TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(_root, 0, _bindingComponent);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    // views
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
}
