/*
 * Abstract base for a sent message row with an avatar, a divider, a status icon and a
 * SendStateView. It also has a ShareMessage field for the bound message and only stores the views
 * handed to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import app.chat.message2.ShareMessage;

import com.fenrotor.video.live.chat.module.chat.content.adapter.SendStateView;

public abstract class SendStatusIconBinding extends ViewDataBinding {
    public final ImageFilterView avatarImage;
    public final View dividerView;
    public final AppCompatImageView statusIcon;
    public final SendStateView sendStateView;
    public ShareMessage viewModel;

    /**
     * Views must be passed in this order: send state, status icon, divider, avatar.
     */
    public SendStatusIconBinding(Object _bindingComponent, View _root,
        SendStateView sendStateView, AppCompatImageView statusIcon, View dividerView,
        ImageFilterView avatarImage) {
        super(_root, 0, _bindingComponent);
        this.sendStateView = sendStateView;
        this.statusIcon = statusIcon;
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
    }
}
