/*
 * Abstract holder for a layout with a rounded frame, an inner ConstraintLayout and a text view; a
 * subclass maps and passes the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundFrameLayout;

public abstract class RoundFrameBinding extends ViewDataBinding{

    // Views
    public final RoundFrameLayout roundFrame;
    public final ConstraintLayout container;
    public final TextView text;

    public RoundFrameBinding(Object bindingComponent, View root,
        RoundFrameLayout view0, ConstraintLayout view1, TextView view2) {
        // The 0 means this binding observes no local fields.
        super(root, 0, bindingComponent);
        this.roundFrame = view0;
        this.container = view1;
        this.text = view2;
    }

}
