/*
 * Abstract base for a binding that holds four text views fixed at construction and a mutable click
 * listener; concrete subclasses supply the views through the constructor and implement
 * setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Each concrete subclass decides how the listener reaches the views; this class only declares
     * it.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);

    public ActionTextBinding(Object obj, View root, TextView tv0, TextView tv1, TextView tv2, TextView tv3) {
        super(root, 0, obj);
        this.firstText = tv0;
        this.secondText = tv1;
        this.thirdText = tv2;
        this.fourthText = tv3;
    }
}
