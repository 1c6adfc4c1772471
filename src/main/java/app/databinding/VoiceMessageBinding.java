/*
 * Abstract binding base for a voice message row. The constructor stores the background, animation
 * player, progress content, send-state view, send text and avatar in final fields, and passes the
 * binding component and root to ViewDataBinding with zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.chat.content.adapter.SendStateView;
import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.fenrotor.video.live.chat.ui.widgets.recorder.ProgressLinearLayout;

public abstract class VoiceMessageBinding extends ViewDataBinding {
    public final ImageFilterView avatar;
    public final View background;
    public final AppearLottieAnimationView lottiePlayer;
    public final ProgressLinearLayout messageContent;
    public final SendStateView sendState;
    public final TextView sendText;

    /**
     * avatar is declared first but arrives as the last parameter; subclasses must pass views in
     * this parameter order.
     */
    public VoiceMessageBinding(Object _bindingComponent, View _root, View background, AppearLottieAnimationView lottiePlayer, ProgressLinearLayout messageContent, SendStateView sendState, TextView sendText, ImageFilterView avatar) {
        super(_bindingComponent, _root, 0);
        this.background = background;
        this.lottiePlayer = lottiePlayer;
        this.messageContent = messageContent;
        this.sendState = sendState;
        this.sendText = sendText;
        this.avatar = avatar;
    }
}
