/*
 * Abstract data binding base for an avatar row that holds its name, subtitle, rounded avatar image
 * and badge views, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarItemBinding extends ViewDataBinding
{
    public final ImageView badgeView;
    /**
     * This is the only mutable field; its setter, setClickListener, is left for a concrete
     * subclass to implement.
     */
    public View.OnClickListener clickListener;
    public final TextView nameText;
    public final RoundedImageView avatarView;
    public final TextView subtitleText;

    public AvatarItemBinding(final Object o, final View view, final TextView nameText, final RoundedImageView avatarView, final ImageView badgeView, final TextView subtitleText) {
        super(view, 0, o);
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.subtitleText = subtitleText;
    }
    public abstract void setClickListener(final View.OnClickListener p0);
}
