/*
 * Holds direct references to the views of the chat screen layout: the header, the message list,
 * the footer with its sticker, gift and recorder panels, the overlay and status texts, and an
 * included title bar binding. It has no bound variables and no rebind logic of its own; the
 * constructor only stores each view it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.fenrotor.video.live.chat.module.chat.footer.MessageChatFooter;
import com.fenrotor.video.live.chat.module.chat.footer.gift.MessageGiftsView;
import com.fenrotor.video.live.chat.module.chat.footer.sticker.EmojisView;
import com.fenrotor.video.live.chat.module.chat.header.MessageChatHeader;
import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.fenrotor.video.live.chat.ui.widgets.recorder.RecorderView;

/**
 * Abstract, so a concrete subclass must locate these views and pass them to the constructor in its
 * parameter order, which differs from the field order here.
 */
public abstract class ChatFragmentBinding extends ViewDataBinding {

    public final FrameLayout overlayContainer;
    public final MessageChatFooter chatFooter;
    public final EmojisView emojisView;
    public final FrameLayout giftContainer;
    public final ImageView scrollButton;
    public final View shadowView;
    public final AppearLottieAnimationView lottieView;
    public final TextView hintText;
    public final FrameLayout recorderContainer;
    public final RecorderView recorderView;
    public final FrameLayout footerContainer;
    public final View placeholderView;
    public final FrameLayout stickerContainer;
    public final MessageChatRecycleView messageList;
    public final MessageGiftsView giftsView;
    /**
     * Binding of an included title bar layout, held as a nested binding rather than as a plain
     * view.
     */
    public final TitleBarBinding2 innerBinding;
    public final TextView emptyText;
    public final TextView unreadText;
    public final MessageChatHeader chatHeader;

    /**
     * Every view is a required argument and is stored unchanged in the matching final field; the
     * parameter named friend fills innerBinding.
     */
    public ChatFragmentBinding(Object interf, View root,
                               View placeholder,
                               MessageChatFooter footer,
                               MessageGiftsView gifts,
                               MessageChatHeader header,
                               FrameLayout footerContainer,
                               EmojisView emojis,
                               TitleBarBinding2 friend,
                               FrameLayout recorderContainer,
                               RecorderView recorder,
                               MessageChatRecycleView list,
                               FrameLayout giftContainer,
                               FrameLayout stickerContainer,
                               View shadow,
                               FrameLayout overlayContainer,
                               TextView empty,
                               TextView hint,
                               TextView unread,
                               AppearLottieAnimationView lottie,
                               ImageView scrollButton) {
        // The value 1 is passed to the base along with the root and interf, unlike the other
        // abstract bindings here, which pass 0.
        super(root, 1, interf);
        this.placeholderView = placeholder;
        this.chatFooter = footer;
        this.giftsView = gifts;
        this.chatHeader = header;
        this.footerContainer = footerContainer;
        this.emojisView = emojis;
        this.innerBinding = friend;
        this.recorderContainer = recorderContainer;
        this.recorderView = recorder;
        this.messageList = list;
        this.giftContainer = giftContainer;
        this.stickerContainer = stickerContainer;
        this.shadowView = shadow;
        this.overlayContainer = overlayContainer;
        this.emptyText = empty;
        this.hintText = hint;
        this.unreadText = unread;
        this.lottieView = lottie;
        this.scrollButton = scrollButton;
    }
}
