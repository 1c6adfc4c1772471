/*
 * Abstract base that exposes a close ImageView as a public final field, set once by a subclass
 * constructor such as ImageDialogBinding's; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
    public final ImageView closeImageView;

    public ImageBindingBase(Object bindingComponent, View rootView, ImageView closeImageView) {
        super(rootView, 0, bindingComponent);
        this.closeImageView = closeImageView;
    }
}
