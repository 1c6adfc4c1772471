/*
 * Abstract binding base for a chat image row. The constructor stores the frame root, send-state
 * view, layered image and rounded avatar in final fields, and passes the binding component and
 * root to ViewDataBinding with zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.chat.message2.VideoMessage;

import com.fenrotor.video.live.chat.module.chat.content.adapter.SendStateView;
import com.fenrotor.video.live.chat.ui.widgets.MultiLayerImageView;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ChatImageItemBinding extends ViewDataBinding {
    /**
     * These are public and non-final, and the constructor leaves both null; setText is declared
     * for a concrete subclass to implement.
     */
    public String mText;
    public VideoMessage mItem;
    public final FrameLayout root;
    public final SendStateView progress;
    public final MultiLayerImageView imageView;
    public final RoundedImageView avatar;

    public ChatImageItemBinding(Object _bindingComponent, View _root, FrameLayout root, SendStateView progress, MultiLayerImageView imageView, RoundedImageView avatar) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.progress = progress;
        this.imageView = imageView;
        this.avatar = avatar;
    }

    public abstract void setText(String text);

}
