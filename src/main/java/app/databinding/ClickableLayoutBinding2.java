/*
 * Abstract binding base that holds two text views and two constraint layouts from its layout, plus
 * a click listener field that concrete subclasses fill through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableLayoutBinding2 extends ViewDataBinding {

    public View.OnClickListener clickListener;

    public final TextView titleView;

    public abstract void setClickListener(View.OnClickListener onClickListener);
    public final ConstraintLayout leftLayout;

    public final TextView subtitleView;

    public final ConstraintLayout rightLayout;

    public ClickableLayoutBinding2(Object obj, View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        // Hands the root view and the component obj to ViewDataBinding with a field count of 0, so
        // no observable fields are tracked.
        super(view, 0, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.leftLayout = constraintLayout;
        this.rightLayout = constraintLayout2;
    }
}
