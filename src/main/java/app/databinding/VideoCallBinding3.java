/*
 * Abstract base for a video call row that stores a title TextView, an avatar and the call content
 * LinearLayout. The constructor's insertText argument is kept as titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoCallBinding3 extends ViewDataBinding {
    public final TextView titleText;
    public final ImageFilterView avatarImage;
    public final LinearLayout videoCallLayout;

    public VideoCallBinding3(Object _bindingComponent, View _root,
        TextView insertText, ImageFilterView avatarImage, LinearLayout videoCallLayout) {
        super(_root, 0, _bindingComponent);
        this.titleText = insertText;
        this.avatarImage = avatarImage;
        this.videoCallLayout = videoCallLayout;
    }
}
