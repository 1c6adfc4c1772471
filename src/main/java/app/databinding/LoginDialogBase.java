/*
 * Holds final references to a login prompt's avatar, description, name, login button and skip
 * button views. The login button is a FrameLayout rather than a text view, and a subclass supplies
 * all five through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class LoginDialogBase extends ViewDataBinding {

    public final RoundedImageView avatar;

    public final TextView description;

    public final TextView name;

    public final FrameLayout loginButton;

    public final TextView skipButton;

    public LoginDialogBase(Object _bindingComponent, View _root,
        RoundedImageView avatar, TextView description, TextView name, FrameLayout loginButton,
        TextView skipButton) {
        // No observed local fields are declared.
        super(_root, 0, _bindingComponent);
        this.avatar = avatar;
        this.description = description;
        this.name = name;
        this.loginButton = loginButton;
        this.skipButton = skipButton;
    }
}
