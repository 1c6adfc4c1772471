/*
 * Abstract binding base holding one plain view and four text views as final fields, each assigned
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding2 extends ViewDataBinding {
    public final TextView firstText;
    public final TextView fourthText;
    public final View secondView;
    public final TextView thirdText;
    public final TextView secondText;

    public DialogBaseBinding2(Object _bindingComponent, View _root,
                              View firstView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_root, 0, _bindingComponent);
        // The firstView parameter is stored in the field named secondView.
        this.secondView = firstView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
