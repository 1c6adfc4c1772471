/*
 * Abstract binding that keeps an icon image and a title text from its layout; the constructor
 * stores both and passes 0, the root and interf to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextItemBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView titleText;

    public IconTextItemBinding(Object interf, View root, ImageView icon, TextView title) {
        super(root, 0, interf);
        this.iconImage = icon;
        this.titleText = title;
    }
}
