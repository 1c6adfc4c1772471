/*
 * Abstract binding for an input bar that holds an edit text, four image views, a divider, two
 * ConstraintLayouts and a TextView given to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class InputBarBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final EditTextWorkAround editText;
    public final ImageView imageView3;
    public final ImageView imageView2;

    public final ImageView imageView4;
    public final View divider;
    public final ConstraintLayout layout;
    public final ConstraintLayout container;
    public final TextView textView;

    /**
     * Arguments are not in field order: the first layout argument fills layout, the second fills
     * container, and the image views come before the text view, which is the second-to-last
     * argument.
     */
    public InputBarBinding(Object obj, View view, ConstraintLayout constraintLayout2, EditTextWorkAround editTextWorkAround, View view2, ConstraintLayout constraintLayout4, ImageView imageView12, ImageView imageView22, ImageView imageView32, TextView textView2, ImageView imageView42) {
        // The view argument is the root handed to the super class; it is not kept in a field.
        super(view, 0, obj);
        this.layout = constraintLayout2;
        this.editText = editTextWorkAround;
        this.divider = view2;
        this.container = constraintLayout4;
        this.imageView1 = imageView12;
        this.imageView2 = imageView22;
        this.imageView3 = imageView32;
        this.textView = textView2;
        this.imageView4 = imageView42;
    }
}
