/*
 * Abstract base holding two FrameLayouts of a layout, each set once by the constructor and read by
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DualFrameBinding extends ViewDataBinding
{
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;

    /**
     * Stores the frames in the order given, left first; subclasses must pass them in that order.
     */
    public DualFrameBinding(final Object o, final View view, final FrameLayout leftFrame, final FrameLayout rightFrame) {
        super(view, 0, o);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }
}
