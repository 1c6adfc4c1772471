/*
 * Abstract binding holder for two text views, kept as final references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding4 extends ViewDataBinding {
    
    public final TextView firstText;
    
    public final TextView secondText;
    
    /**
     * The root comes first and the binding component last, unlike most constructors here.
     */
    public TwoTextBinding4(View _root, TextView firstText, TextView secondText,
        Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
