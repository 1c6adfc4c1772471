/*
 * Abstract binding base that stores a profile row's avatar, status layout and four text views in
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileInfoBinding extends ViewDataBinding {

    /**
     * allow, country, leftView and statusError are all TextViews, so passing them out of order
     * still compiles but wires the wrong view.
     */
    public ProfileInfoBinding(Object _bindingComponent, View _root,
        TextView allow,

        ImageView avatar,

        TextView country,

        TextView leftView,

        TextView statusError,

        LinearLayout statusLayout
    ) {
        super(_root, 0, _bindingComponent);
        this.allow = allow;

        this.avatar = avatar;

        this.country = country;

        this.leftView = leftView;

        this.statusError = statusError;

        this.statusLayout = statusLayout;

    }

    public final TextView allow;

    public final ImageView avatar;

    public final TextView country;

    public final TextView leftView;

    public final TextView statusError;

    public final LinearLayout statusLayout;

}
