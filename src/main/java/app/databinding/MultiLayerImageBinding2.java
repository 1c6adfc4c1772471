/*
 * Holds the image view, MultiLayerImageView and title text view of one layout, plus a loading flag
 * whose setter is left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.MultiLayerImageView;

public abstract class MultiLayerImageBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final MultiLayerImageView multiLayerImage;
    public final TextView titleView;

    public boolean isLoading;

    public abstract void setLoading(boolean isLoading);

    /**
     * Arguments are stored in the same order as the fields: image, multiLayerImage, then title.
     */
    public MultiLayerImageBinding2(Object bindingComponent, View root, ImageView image, MultiLayerImageView multiLayerImage, TextView title) {
        super(root, 0, bindingComponent);
        this.imageView = image;
        this.multiLayerImage = multiLayerImage;
        this.titleView = title;
    }
}
