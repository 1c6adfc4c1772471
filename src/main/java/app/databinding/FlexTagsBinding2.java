/*
 * Abstract binding that holds a FlexboxLayout and three TextViews given to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagsBinding2 extends ViewDataBinding {
    public final FlexboxLayout flexboxLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    /**
     * Each argument is stored in the field of the same position; the view argument only goes to
     * the super class.
     */
    public FlexTagsBinding2(Object obj, View view, FlexboxLayout flexboxLayout2, TextView textView12, TextView textView22, TextView textView32) {
        super(view, 0, obj);
        this.flexboxLayout = flexboxLayout2;
        this.textView1 = textView12;
        this.textView2 = textView22;
        this.textView3 = textView32;
    }
}
