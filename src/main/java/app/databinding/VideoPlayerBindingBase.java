/*
 * Abstract base that holds the video player's mask, layer, progress bar and ExoVideoView as public
 * final fields, set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.video.ExoVideoView;

public abstract class VideoPlayerBindingBase extends ViewDataBinding {
    public final ImageView maskView;
    public final FrameLayout layerView;
    public final ProgressBar progressBar;
    public final ExoVideoView videoView;

    public VideoPlayerBindingBase(Object bindingComponent, View rootView, ImageView maskView, FrameLayout layerView, ProgressBar progressBar, ExoVideoView videoView) {
        // No observable fields are tracked, so there is nothing to register for change callbacks.
        super(rootView, 0, bindingComponent);
        this.maskView = maskView;
        this.layerView = layerView;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }
}
