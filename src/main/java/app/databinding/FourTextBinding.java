/*
 * Base that holds four text view references handed in by a subclass constructor; super receives 0
 * as its count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {

    public final TextView fourthView;

    public final TextView firstView;

    public final TextView secondView;

    public final TextView thirdView;

    /**
     * Arguments go in order to firstView, secondView, thirdView and fourthView.
     */
    public FourTextBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(view, 0, obj);
        this.firstView = textView;
        this.secondView = textView2;
        this.thirdView = textView3;
        this.fourthView = textView4;
    }
}
