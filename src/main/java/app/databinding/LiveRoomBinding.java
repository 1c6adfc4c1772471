/*
 * Abstract base for a live room screen, holding the views a concrete subclass maps from its
 * layout. These include a cover image, title and subtitle texts, a Lottie animation, a countdown
 * chat view, emoji and gift pickers, a message list, a footer and several notice and hint texts.
 * The constructor only stores the views it is given. refreshViews is left for each subclass to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.fenrotor.video.live.chat.module.live.view.CountDownChatView;
import com.fenrotor.video.live.chat.module.live.view.EmojisView;
import com.fenrotor.video.live.chat.module.live.view.GiftsView;
import com.fenrotor.video.live.chat.module.live.view.VideoChatFooter;
import com.fenrotor.video.live.chat.ui.widgets.FriendShipView;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class LiveRoomBinding extends ViewDataBinding
{
    /**
     * Shows the chat countdown.
     */
    public final CountDownChatView countDownView;
    public final View divider;
    public final EmojisView emojisView;
    public final VideoChatFooter footerView;
    public final FriendShipView friendShipView;
    public final GiftsView giftsView;
    public final ImageView ivCover;
    public final ImageView ivGift;
    /**
     * A RoundedImageView rather than a plain ImageView, so code that sets the avatar must use this
     * type.
     */
    public final RoundedImageView ivAvatar;
    public final ImageView ivClose;
    public final LottieAnimationView lottieView;
    /**
     * Holds the chat messages shown in the room.
     */
    public final MessageChatRecycleView messageList;
    public final ConstraintLayout rootLayout;
    /**
     * A Space view that takes up room in the layout and draws nothing.
     */
    public final Space spaceGap;
    public final TextView tvHint;
    public final TextView tvMessage;
    public final TextView tvNotice;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    /**
     * Typed as AppCompatTextView, unlike the other text fields, which are plain TextViews.
     */
    public final AppCompatTextView tvStatus;

    /**
     * The parameter order follows the layout mapping, not the field order above. Many parameters
     * share ImageView or TextView, so a subclass that swaps two arguments still compiles but binds
     * the wrong view. Unlike the other bases here, the super call passes 1 rather than 0 as its
     * middle argument.
     */
    public LiveRoomBinding(final Object o, final View view, final ImageView ivCover, final TextView tvTitle, final TextView tvSubtitle, final ConstraintLayout rootLayout, final LottieAnimationView lottieView, final View divider, final CountDownChatView countDownView, final AppCompatTextView tvStatus, final EmojisView emojisView, final TextView tvMessage, final FriendShipView friendShipView, final GiftsView giftsView, final ImageView ivGift, final RoundedImageView ivAvatar, final ImageView ivClose, final MessageChatRecycleView messageList, final Space spaceGap, final TextView tvNotice, final VideoChatFooter footerView, final TextView tvHint) {
        super(view, 1, o);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.rootLayout = rootLayout;
        this.lottieView = lottieView;
        this.divider = divider;
        this.countDownView = countDownView;
        this.tvStatus = tvStatus;
        this.emojisView = emojisView;
        this.tvMessage = tvMessage;
        this.friendShipView = friendShipView;
        this.giftsView = giftsView;
        this.ivGift = ivGift;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.messageList = messageList;
        this.spaceGap = spaceGap;
        this.tvNotice = tvNotice;
        this.footerView = footerView;
        this.tvHint = tvHint;
    }

    /**
     * Each concrete subclass must supply this; the base never calls it.
     */
    public abstract void refreshViews();
}
