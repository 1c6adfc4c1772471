/*
 * Reacts to a void response in one of two modes chosen by type. Mode 0 sends a gift through a chat
 * fragment's presenter. Any other mode shows a translatable message through a live message
 * presenter. The callback field holds the fragment or presenter and extra holds the gift or
 * message, each cast per mode.
 */
package app.call;

import android.os.Handler;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.ResponseCallback;

import app.chat.message2.TranslatableMessage;
import app.live.chat.LiveChatPresenter;
import app.live.chat.LiveMessagePresenter;

public final class GiftSendTask implements ResponseCallback<Void> {
    public final int type;
    public final Handler.Callback callback;
    public final Object extra;

    public GiftSendTask(Handler.Callback callback, Object extra, int type) {
        this.type = type;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void onResult(Void obj) {
        int i = this.type;
        Object extra = this.extra;
        Handler.Callback callback = this.callback;
        switch (i) {
            case 0:
                {
                    VideoChatFragment videoChatFragment = (VideoChatFragment) callback;
                    VCProto.VPBProp prop = (VCProto.VPBProp) extra;
                    LiveChatPresenter presenter = videoChatFragment.liveChatPresenter;
                    // When the presenter is not set, no gift is sent and this branch does nothing
                    // else.
                    if (presenter != null) {
                        presenter.sendGift(prop, videoChatFragment.getGiftTarget(), videoChatFragment.getGiftSource());
                    }
                    return;
                }
            default:
                {
                    LiveMessagePresenter presenter = (LiveMessagePresenter) callback;
                    TranslatableMessage message = (TranslatableMessage) extra;
                    presenter.callSuperShow(message);
                    return;
                }
        }
    }
}
