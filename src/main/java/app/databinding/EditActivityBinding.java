/*
 * Abstract binding for a profile edit screen. It keeps final references to its input field, the
 * back, edit, camera, clear, eye, check and close icons, the avatar image, and the name, email,
 * phone and birthday texts. The constructor only stores the views it receives; bound variables and
 * rebinding are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class EditActivityBinding extends ViewDataBinding {

    public final TextView phoneText;
    public final ImageView checkIcon;
    public final ImageView cameraIcon;
    public final TextView emailText;
    public final ImageView backIcon;
    public final TextView nameText;
    public final ImageView eyeIcon;
    public final ImageView editIcon;
    public final TextView birthdayText;
    public final ImageView closeIcon;
    public final ImageView avatarImage;
    public final EditTextWorkAround editText;
    public final ImageView clearIcon;

    /**
     * The input field comes first after the root, ahead of the icons and texts. Callers must keep
     * this parameter order, which differs from the field order above.
     */
    public EditActivityBinding(Object interf, View root, EditTextWorkAround input,
                               ImageView back,
                               ImageView edit,
                               ImageView avatar,
                               ImageView camera,
                               ImageView clear,
                               ImageView eye,
                               ImageView check,
                               ImageView close,
                               TextView name,
                               TextView email,
                               TextView phone,
                               TextView birthday) {
        super(root, 0, interf);
        this.editText = input;
        this.backIcon = back;
        this.editIcon = edit;
        this.avatarImage = avatar;
        this.cameraIcon = camera;
        this.clearIcon = clear;
        this.eyeIcon = eye;
        this.checkIcon = check;
        this.closeIcon = close;
        this.nameText = name;
        this.emailText = email;
        this.phoneText = phone;
        this.birthdayText = birthday;
    }
}
