/*
 * Abstract binding base holding three text views and a click-listener variable, whose setter each
 * concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    
    public View.OnClickListener clickHandler;
    
    public final TextView firstText;
    
    public final TextView secondText;
    
    public final TextView thirdText;
    
    /**
     * Unlike most holders here, it takes the root view first and the binding component last.
     */
    public ButtonBarBinding(View _root, TextView firstText, TextView secondText, TextView thirdText,
        Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
