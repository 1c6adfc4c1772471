/*
 * Base class holding a profile layout's title, avatar, badge and name views, and leaving setGender
 * for a concrete binding to define.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView avatarImage;
    public final ImageFilterView badgeImage;
    public final TextView nameText;

    public ProfileBinding(Object bindingComponent, View root, TextView titleText, ImageView avatarImage,
                          ImageFilterView badgeImage, TextView nameText) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
    }

    /**
     * No meaning of the int is fixed here; each subclass decides how it maps onto the views.
     */
    public abstract void setGender(int gender);
}
