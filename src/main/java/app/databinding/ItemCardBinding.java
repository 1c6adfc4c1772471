/*
 * Abstract base holding the seven views of a card row: two dividers, an icon, an arrow, a content
 * container and title and subtitle texts. The constructor only stores them; subclasses map and
 * pass the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding
{
    public final View dividerBottom;
    public final View dividerTop;
    public final AppCompatImageView ivArrow;
    public final ImageView ivIcon;
    public final LinearLayout layoutContent;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Parameter order differs from field order, and several parameters share a type, so a subclass
     * that swaps two views still compiles and binds the wrong one.
     */
    public ItemCardBinding(final Object o, final View view, final View dividerTop, final ImageView ivIcon, final AppCompatImageView ivArrow, final LinearLayout layoutContent, final View dividerBottom, final TextView tvTitle, final TextView tvSubtitle) {
        super(view, 0, o);
        this.dividerTop = dividerTop;
        this.ivIcon = ivIcon;
        this.ivArrow = ivArrow;
        this.layoutContent = layoutContent;
        this.dividerBottom = dividerBottom;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
