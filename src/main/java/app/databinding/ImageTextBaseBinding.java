/*
 * Holds cancel and like image views and a title text as final fields, each set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final ImageView cancelImage;
    public final ImageView likeImage;
    public final TextView titleText;

    /**
     * Subclasses must pass cancel, like and title in this order.
     */
    public ImageTextBaseBinding(Object _bindingComponent, View _root, ImageView cancelImage,
                                   ImageView likeImage, TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.cancelImage = cancelImage;
        this.likeImage = likeImage;
        this.titleText = titleText;
    }
}
