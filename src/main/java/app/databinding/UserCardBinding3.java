package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserCardBinding3
extends ViewDataBinding {
    public final TextView userId;
    public final TextView viewCopyId;
    public final TextView userIdDes;
    public final TextView userPasswordDes;
    public final ImageView ivClose;
    public final TextView title;
    public final TextView userPassword;
    public final TextView viewCopyPassword;

    /**
     * Seven TextViews follow the close icon in the order title, user id, its label, password, its label and
     * the two copy buttons (dialog_account_info). A subclass passing them out of order still compiles.
     */
    public UserCardBinding3(Object component, View view, ImageView ivClose, TextView title, TextView userId, TextView userIdDes, TextView userPassword, TextView userPasswordDes, TextView viewCopyId, TextView viewCopyPassword) {
        super(view, 0, component);
        this.ivClose = ivClose;
        this.title = title;
        this.userId = userId;
        this.userIdDes = userIdDes;
        this.userPassword = userPassword;
        this.userPasswordDes = userPasswordDes;
        this.viewCopyId = viewCopyId;
        this.viewCopyPassword = viewCopyPassword;
    }
}
