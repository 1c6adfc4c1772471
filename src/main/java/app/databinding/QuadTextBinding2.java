/*
 * Abstract binding base that stores four text views from its layout as first through fourth text,
 * in the order the subclass passes them, with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding2 extends ViewDataBinding {

    public final TextView firstText;

    public final TextView fourthText;

    public final TextView secondText;

    public final TextView thirdText;

    public QuadTextBinding2(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(view, 0, obj);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }
}
