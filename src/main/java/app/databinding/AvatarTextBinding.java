/*
 * Abstract base that holds the subtitle, title and avatar views of an avatar-with-text layout as
 * final fields for subclasses and callers; it binds no values itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarTextBinding extends ViewDataBinding {
    public final TextView subtitle;
    public final TextView title;
    public final RoundedImageView avatar;

    public AvatarTextBinding(View _root, TextView subtitle, TextView title, RoundedImageView avatar,
        Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    this.subtitle = subtitle;
    this.title = title;
    this.avatar = avatar;
    }
}
