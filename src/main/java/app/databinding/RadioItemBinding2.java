/*
 * Abstract binding base holding a RadioButton and a TextView, set once by a generated subclass's
 * constructor and exposed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding2
extends ViewDataBinding {
    public final RadioButton radioButton;
    public final TextView textView;

    public RadioItemBinding2(Object component, View view, RadioButton radioButton, TextView textView) {
        super(view, 0, component);
        this.radioButton = radioButton;
        this.textView = textView;
    }
}
