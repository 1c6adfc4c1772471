/*
 * Abstract binding that holds an ImageView and five TextViews in final fields. It also declares a
 * User and a click listener that this class never reads or binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.weldania.core.dao.User;

public abstract class UserInfoBinding2 extends ViewDataBinding{

    public UserInfoBinding2(Object _bindingComponent, View _root
        , ImageView avatarImage, TextView phoneText, TextView addressText
        , TextView bioText, TextView ageText, TextView tagText) {
        super(_root, 0, _bindingComponent);
        this.avatarImage = avatarImage;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.bioText = bioText;
        this.ageText = ageText;
        this.tagText = tagText;
    }

    /**
     * A plain public field that is null until assigned; no setter here marks the binding dirty.
     */
    public User user;

    public View.OnClickListener clickHandler;

    // views
    public final ImageView avatarImage;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView bioText;
    public final TextView ageText;
    public final TextView tagText;
}
