/*
 * Abstract binding base for a toggle item. It keeps a frame root, an inner constraint layout,
 * three image views and two text views, all set once by the constructor, plus enabled and selected
 * flags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleIconBinding extends ViewDataBinding
{
    public final ImageView firstIcon;
    public final TextView firstText;
    public final ImageView imageView;
    public final TextView secondText;
    /**
     * Public and mutable. setEnabled and setSelected are abstract, so what they store and how the
     * views react is up to a concrete subclass.
     */
    public boolean isEnabled;
    public boolean isSelected;
    public final FrameLayout rootLayout;
    public final ImageView thirdIcon;
    public final ConstraintLayout itemLayout;

    public ToggleIconBinding(final Object o, final View view, final FrameLayout rootLayout, final ImageView firstIcon, final ImageView imageView, final ImageView thirdIcon, final TextView firstText, final TextView secondText, final ConstraintLayout itemLayout) {
        super(view, 0, o);
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.imageView = imageView;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.itemLayout = itemLayout;
    }

    public abstract void setEnabled(final boolean p0);

    public abstract void setSelected(final boolean p0);
}
