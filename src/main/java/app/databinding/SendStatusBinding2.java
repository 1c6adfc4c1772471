/*
 * Stores five views handed to its constructor and leaves accepting a TranslatableMessage to
 * subclasses through setViewModel. The base class itself never assigns viewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.message2.TranslatableMessage;

import com.fenrotor.video.live.chat.module.chat.content.adapter.SendStateView;

/**
 * Base for a sent message row with an avatar, the gift bubble, a status icon and a send state view.
 */
public abstract class SendStatusBinding2 extends ViewDataBinding {
    public final ImageFilterView avatarImage;
    public final View giftBg;
    public final AppCompatImageView statusIcon;
    public final ConstraintLayout rootLayout;
    public final SendStateView sendStateView;
    public TranslatableMessage viewModel;

    /**
     * Parameter order differs from the field order, and the view passed as divider is stored in
     * giftBg.
     */
    public SendStatusBinding2(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, View divider, AppCompatImageView statusIcon,
        SendStateView sendStateView, ImageFilterView avatarImage) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.giftBg = divider;
        this.statusIcon = statusIcon;
        this.sendStateView = sendStateView;
        this.avatarImage = avatarImage;
    }

    /**
     * Subclasses decide how a TranslatableMessage is accepted and what rebind follows.
     */
    public abstract void setViewModel(TranslatableMessage Viewmodel);
}
