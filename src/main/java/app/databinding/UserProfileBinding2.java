/*
 * Abstract binding base for a user profile layout that stores an avatar and two text views and
 * keeps a User field that subclasses fill through setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.weldania.core.dao.User;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UserProfileBinding2 extends ViewDataBinding {

    public final RoundedImageView avatarView;

    public final TextView nameText;

    public final TextView subtitleText;

    public User user;

    public abstract void setUser(User user);

    /**
     * Takes the root view first and the component last, with the two text views before the avatar.
     */
    public UserProfileBinding2(View viewById, TextView textView, TextView textView2, RoundedImageView avatarImageView, Object del) {
        super(viewById, 0, del);
        this.avatarView = avatarImageView;
        this.nameText = textView;
        this.subtitleText = textView2;
    }
}
