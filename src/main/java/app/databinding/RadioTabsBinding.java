/*
 * Abstract base for a tab layout built from three radio buttons, two text labels, three
 * LinearLayouts and a FrameLayout container, each set once by the constructor for subclasses and
 * callers to use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioTabsBinding extends ViewDataBinding
{
    public final FrameLayout frameContainer;
    public final LinearLayout linearBottom;
    public final LinearLayout linearMiddle;
    public final LinearLayout linearTop;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public final TextView tvFirst;
    public final TextView tvSecond;

    /**
     * The arguments run container, then top, middle and bottom layouts, then the first, second and
     * third radio buttons, then the two texts. Views of the same type sit next to each other, so a
     * swapped pair in a subclass call still compiles.
     */
    public RadioTabsBinding(final Object o, final View view, final FrameLayout frameContainer, final LinearLayout linearTop, final LinearLayout linearMiddle, final LinearLayout linearBottom, final RadioButton radioFirst, final RadioButton radioSecond, final RadioButton radioThird, final TextView tvFirst, final TextView tvSecond) {
        super(view, 0, o);
        this.frameContainer = frameContainer;
        this.linearTop = linearTop;
        this.linearMiddle = linearMiddle;
        this.linearBottom = linearBottom;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
