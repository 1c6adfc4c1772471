/*
 * Abstract base for a voice message row. It holds the avatar, the content bar, the voice
 * background, a Lottie player, the send text and the record indicator. It also keeps the
 * SeenMessage that RecorderBindingImpl.setVariable stores and executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import app.chat.message2.SeenMessage;

import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.fenrotor.video.live.chat.ui.widgets.recorder.ProgressLinearLayout;

public abstract class RecorderBinding extends ViewDataBinding {
    public final View bgVoice;
    public final AppearLottieAnimationView lottiePlayer;
    public final ProgressLinearLayout messageContent;
    public final View recordIndicator;
    /**
     * Assigned only through the implementation's setVariable; its selected flag decides whether
     * recordIndicator is shown.
     */
    public SeenMessage recorderViewModel;
    public final TextView sendText;
    public final ImageFilterView userAvatar;

    /**
     * Views arrive in a parameter order that differs from the field order, so callers must pass
     * them in exactly this sequence.
     */
    public RecorderBinding(Object _bindingComponent, View _root,
        View bgVoice, AppearLottieAnimationView lottiePlayer, ProgressLinearLayout messageContent,
        View recordIndicator, TextView sendText, ImageFilterView userAvatar) {
        super(_root, 0, _bindingComponent);
        this.bgVoice = bgVoice;
        this.lottiePlayer = lottiePlayer;
        this.messageContent = messageContent;
        this.recordIndicator = recordIndicator;
        this.sendText = sendText;
        this.userAvatar = userAvatar;
    }
}
