package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a toggle with three icons and two texts. isEnabled and isSelected hold the
 * state, and subclasses implement the setters.
 */
public abstract class ToggleIconBinding extends ViewDataBinding
{
    public final ImageView firstIcon;
    public final TextView firstText;
    public final ImageView secondIcon;
    public final TextView secondText;
    public boolean isEnabled;
    public boolean isSelected;
    public final FrameLayout rootLayout;
    public final ImageView thirdIcon;

    /**
     * Icons and texts are passed by position. Swapped arguments of the same type still compile.
     */
    public ToggleIconBinding(final Object o, final View view, final FrameLayout rootLayout, final ImageView firstIcon, final ImageView secondIcon, final ImageView thirdIcon, final TextView firstText, final TextView secondText) {
        super(view, 0, o);
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setEnabled(final boolean p0);

    public abstract void setSelected(final boolean p0);
}
