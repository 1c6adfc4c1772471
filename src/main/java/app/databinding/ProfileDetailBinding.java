/*
 * Abstract binding that receives twelve views through its constructor and exposes each as a public
 * final field: four TextViews, three ImageFilterViews, three ImageViews, a LinearLayout and a
 * plain View. It declares no variables and no binding logic, and a subclass supplies the views in
 * the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailBinding extends ViewDataBinding{

    public ProfileDetailBinding(Object _bindingComponent, View _root
        , TextView titleText, ImageFilterView coverImage, TextView subtitleText
        , LinearLayout actionContainer, TextView actionText, View divider
        , ImageFilterView badgeImage, ImageView firstIcon, ImageView secondIcon
        , TextView footerText, ImageFilterView thumbImage, ImageView thirdIcon) {
        // Each field is final and assigned once here, after the superclass constructor has run.
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.actionContainer = actionContainer;
        this.actionText = actionText;
        this.divider = divider;
        this.badgeImage = badgeImage;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.footerText = footerText;
        this.thumbImage = thumbImage;
        this.thirdIcon = thirdIcon;
    }

    // views
    public final TextView titleText;
    public final ImageFilterView coverImage;
    public final TextView subtitleText;
    public final LinearLayout actionContainer;
    public final TextView actionText;
    /**
     * Typed as a plain View, so this slot accepts any kind of view the layout provides.
     */
    public final View divider;
    public final ImageFilterView badgeImage;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView footerText;
    public final ImageFilterView thumbImage;
    public final ImageView thirdIcon;
}
