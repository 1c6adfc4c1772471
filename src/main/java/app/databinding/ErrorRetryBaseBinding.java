/*
 * Holds an error view's description text, retry view and root ConstraintLayout as final fields.
 * Three constructors accept the same views in different orders.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorRetryBaseBinding extends ViewDataBinding {

    public final TextView description;
    public final TextView errorRetryView;
    public final ConstraintLayout root;

    /**
     * Takes description, retry view, then root; ErrorRetryBinding calls this one.
     */
    public ErrorRetryBaseBinding(Object _bindingComponent, View _root, TextView description,
                                    TextView errorRetryView, ConstraintLayout root) {
        super(_root, 0, _bindingComponent);
        this.description = description;
        this.errorRetryView = errorRetryView;
        this.root = root;
    }

    /**
     * Takes the root first. The types differ by position, so the compiler picks this overload or
     * the first by argument order alone.
     */
    public ErrorRetryBaseBinding(Object _bindingComponent, View _root, ConstraintLayout root,
                                    TextView description, TextView errorRetryView) {
        super(_root, 0, _bindingComponent);
        this.root = root;
        this.description = description;
        this.errorRetryView = errorRetryView;
    }

    // the extra value is not used
    public ErrorRetryBaseBinding(Object _bindingComponent, View _root, TextView description,
                                    TextView errorRetryView, ConstraintLayout root, int extra) {
        super(_root, 0, _bindingComponent);
        this.description = description;
        this.errorRetryView = errorRetryView;
        this.root = root;
    }
}
