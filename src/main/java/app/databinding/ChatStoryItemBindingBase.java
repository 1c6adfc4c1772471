package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Views of the sent story-rose chat item.
 */
public abstract class ChatStoryItemBindingBase extends ViewDataBinding {
    public final View bg;
    public final ConstraintLayout content;
    public final TextView sendYouTv;
    public final TextView storyContent;
    public final RoundedImageView storyImage;
    public final AppCompatImageView storyVideoPlayBtn;

    public ChatStoryItemBindingBase(Object bindingComponent, View rootView, View bg, ConstraintLayout content, TextView sendYouTv, TextView storyContent, RoundedImageView storyImage, AppCompatImageView storyVideoPlayBtn) {
        super(rootView, 0, bindingComponent);
        this.bg = bg;
        this.content = content;
        this.sendYouTv = sendYouTv;
        this.storyContent = storyContent;
        this.storyImage = storyImage;
        this.storyVideoPlayBtn = storyVideoPlayBtn;
    }
}
