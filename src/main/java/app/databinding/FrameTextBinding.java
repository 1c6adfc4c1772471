/*
 * Abstract binding base that only keeps a frame root and a title text view, both fixed at
 * construction, for concrete bindings to extend.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding
{
    public final FrameLayout rootLayout;
    public final TextView titleText;

    public FrameTextBinding(final Object o, final View view, final FrameLayout rootLayout, final TextView titleText) {
        super(view, 0, o);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
