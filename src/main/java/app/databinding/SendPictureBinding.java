/*
 * Abstract base for a sent picture row that keeps the picture ImageView and the SendStateView. It
 * also keeps the GiftMessage that SendPictureBindingImpl stores through setVariable and reads to
 * load the picture.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.chat.message2.GiftMessage;

import com.fenrotor.video.live.chat.module.chat.content.adapter.SendStateView;

public abstract class SendPictureBinding extends ViewDataBinding {
    public final ImageView pictureView;
    public final SendStateView sendStateView;
    public GiftMessage viewModel;

    public SendPictureBinding(Object _bindingComponent, View _root,
        SendStateView sendStateView, ImageView pictureView) {
        super(_root, 0, _bindingComponent);
        this.sendStateView = sendStateView;
        this.pictureView = pictureView;
    }
}
