/*
 * Abstract binding that holds eight views in final fields, plus a Contact field named viewModel.
 * The views are a FrameLayout, an ImageFilterView, an ImageView, four TextViews and a
 * RoundedImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import app.model.contact.Contact;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding{

    public ProfileHeaderBinding3(Object _bindingComponent, View _root
        , FrameLayout layout, ImageFilterView coverImage, ImageView closeIcon
        , TextView nameText, TextView countryText, RoundedImageView avatar
        , TextView descText, TextView statusText) {
        super(_root, 0, _bindingComponent);
        this.layout = layout;
        this.coverImage = coverImage;
        this.closeIcon = closeIcon;
        this.nameText = nameText;
        this.countryText = countryText;
        this.avatar = avatar;
        this.descText = descText;
        this.statusText = statusText;
    }

    /**
     * A plain public field that starts as null and has no setter here, so assigning it does not by
     * itself mark the binding dirty or request a rebind from this class.
     */
    public Contact viewModel;

    // views
    public final FrameLayout layout;
    public final ImageFilterView coverImage;
    public final ImageView closeIcon;
    public final TextView nameText;
    public final TextView countryText;
    public final RoundedImageView avatar;
    public final TextView descText;
    public final TextView statusText;
}
