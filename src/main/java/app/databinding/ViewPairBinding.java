/*
 * Abstract binding base with three constructors that store one or two views as primaryView and
 * secondaryView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPairBinding extends ViewDataBinding {

    public Object secondaryView;

    public final View primaryView;

    public ViewPairBinding(Object obj, View view, View view2, View view3) {
        super(view, 0, obj);
        this.primaryView = view2;
        this.secondaryView = view3;
    }

    /**
     * The order flips here: the plain view becomes secondaryView and the ConstraintLayout becomes
     * primaryView.
     */
    public ViewPairBinding(Object obj, View view, View view2, ConstraintLayout constraintLayout) {
        super(view, 0, obj);
        this.secondaryView = view2;
        this.primaryView = constraintLayout;
    }

    /**
     * Only primaryView is set here, so secondaryView stays null.
     */
    public ViewPairBinding(Object obj, View view, TextView textView) {
        super(view, 0, obj);
        this.primaryView = textView;
    }
}
