/*
 * Abstract base binding that holds two text views, firstText and secondText, fixed at construction
 * for subclasses to pass in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding2(Object dataBindingComponent, View view, TextView textView, TextView textView2) {
        super(view, 0, dataBindingComponent);
        this.firstText = textView;
        this.secondText = textView2;
    }
}
