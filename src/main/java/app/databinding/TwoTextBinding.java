/*
 * Abstract binding base that keeps a title and a subtitle text view, set once by the constructor,
 * for concrete bindings to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding
{
    public final TextView subtitleText;
    public final TextView titleText;

    public TwoTextBinding(final Object o, final View view, final TextView titleText, final TextView subtitleText) {
        super(view, 0, o);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
