/*
 * Abstract binding that holds one TextView; the root view goes to the super class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReminderBinding  extends ViewDataBinding {
    public final TextView textView;

    public ReminderBinding(Object obj, View view, TextView textView2) {
        super(view, 0, obj);
        this.textView = textView2;
    }
}
