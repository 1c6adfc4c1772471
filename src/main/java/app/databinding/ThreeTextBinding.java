/*
 * Abstract binding holder for three text views, kept as final references and assigned once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    
    public final TextView firstText;
    
    public final TextView secondText;
    
    public final TextView thirdText;
    
    public ThreeTextBinding(Object _bindingComponent, View _root,
        TextView firstText, TextView secondText, TextView thirdText) {
        super(_root, 0, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
