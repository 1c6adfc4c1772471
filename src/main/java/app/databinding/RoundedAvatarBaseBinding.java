/*
 * Holds a rounded avatar, a divider and five text views (name, level, info, tag and sub text) as
 * final fields, set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class RoundedAvatarBaseBinding extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final View divider;
    public final TextView infoText;
    public final TextView levelText;
    public final TextView nameText;
    public final TextView subText;
    public final TextView tagText;

    /**
     * The parameter order (avatar, divider, name, level, info, tag, sub) differs from the field
     * declaration order. Since five parameters are TextViews, passing them in the wrong order
     * compiles and fills the wrong fields.
     */
    public RoundedAvatarBaseBinding(Object _bindingComponent, View _root,
                                       RoundedImageView avatar, View divider, TextView nameText,
                                       TextView levelText, TextView infoText, TextView tagText,
                                       TextView subText) {
        super(_root, 0, _bindingComponent);
        this.avatar = avatar;
        this.divider = divider;
        this.nameText = nameText;
        this.levelText = levelText;
        this.infoText = infoText;
        this.tagText = tagText;
        this.subText = subText;
    }
}
