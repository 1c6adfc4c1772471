package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Keeps an avatar, a name text and a container passed in by a subclass.
 */
public abstract class RoundedItemBinding extends ViewDataBinding {

    public final RoundedImageView avatarView;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;

    /**
     * The container comes last, after avatar and name; it is stored as rootLayout.
     */
    public RoundedItemBinding(Object interf, View root, RoundedImageView avatar, TextView name, ConstraintLayout container) {
        super(root, 0, interf);
        this.avatarView = avatar;
        this.nameText = name;
        this.rootLayout = container;
    }
}
