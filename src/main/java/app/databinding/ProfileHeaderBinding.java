/*
 * Abstract base for a profile header, holding an icon, an image, a ConstraintLayout and title and
 * subtitle texts, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding
{
    public final AppCompatImageView ivIcon;
    public final ImageView ivImage;
    public final ConstraintLayout rootLayout;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * The two image parameters come first, then the layout, then the texts; subclasses must pass
     * views in this order.
     */
    public ProfileHeaderBinding(final Object o, final View view, final AppCompatImageView ivIcon, final ImageView ivImage, final ConstraintLayout rootLayout, final TextView tvTitle, final TextView tvSubtitle) {
        super(view, 0, o);
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
