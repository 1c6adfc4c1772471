/*
 * Abstract base for a generated binding that keeps a frame container, a content layout and a
 * MultiLayerImageView, each stored once in a final field. It also carries a plain selected flag
 * for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.MultiLayerImageView;

public abstract class MultiLayerImageBinding extends ViewDataBinding {
    public boolean selected;
    public final FrameLayout frameContainer;
    public final LinearLayout contentLayout;
    public final MultiLayerImageView receiverPicture;

    public MultiLayerImageBinding(Object _bindingComponent, View _root,
        FrameLayout frameContainer, LinearLayout contentLayout, MultiLayerImageView receiverPicture) {
        super(_root, 0, _bindingComponent);
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.receiverPicture = receiverPicture;
    }
}
