/*
 * Handles a response in one of two modes, fixed by which constructor was used. Mode 0 loads an
 * avatar into the chat panel, and mode 1 sends a gift and marks the related ask-for-gift message
 * as replied. The second constructor stores a VideoCallFragment in the VideoChatFragment field, so
 * mode 1 casts it back to reach call-specific members. The result value passed to onResult is
 * ignored.
 */
package app.call;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.ResponseCallback;
import com.fenrotor.video.live.chat.utility.UIHelper;

import app.chat.message2.MediaMessage;
import app.databinding.ChatPanelBinding;
import app.image.ImageLoader;
import app.live.chat.LiveChatPresenter;

public final class GiftSendResultTask implements ResponseCallback {
    public final int type;
    public final VideoChatFragment fragment;
    public final Object extra;
    public final String source;

    /**
     * Mode 0: source is the image source handed to ImageLoader, and extra stays null.
     */
    public GiftSendResultTask(VideoChatFragment videoChatFragment, String str) {
        this.type = 0;
        this.fragment = videoChatFragment;
        this.source = str;
        this.extra = null;
    }

    /**
     * Mode 1: extra holds the gift prop, and source is forwarded to sendGift as the gift source.
     */
    public GiftSendResultTask(VideoCallFragment videoCallFragment, VCProto.VPBProp vPBProp, String str) {
        this.type = 1;
        this.fragment = videoCallFragment;
        this.extra = vPBProp;
        this.source = str;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.type;
        String source = this.source;
        VideoChatFragment videoChatFragment = this.fragment;
        Object extra = this.extra;
        switch (i) {
            case 0:
                {
                    ResponseCallback callback = (ResponseCallback) extra;
                    // The avatar is loaded only while the fragment's activity passes the validity
                    // check; otherwise the result is dropped.
                    if (UIHelper.isValidActivity(videoChatFragment.getActivity())) {
                        ChatPanelBinding binding = videoChatFragment.binding;
                        ImageLoader.load(binding.mediaHolder.ivAvatar, source);
                        // extra is always null in this mode, so onAvatarLoaded receives a null
                        // callback together with false.
                        videoChatFragment.onAvatarLoaded(callback, false);
                    }
                    return;
                }
            default:
                {
                    VideoCallFragment videoCallFragment = (VideoCallFragment) videoChatFragment;
                    VCProto.VPBProp prop = (VCProto.VPBProp) extra;
                    LiveChatPresenter presenter = videoCallFragment.liveChatPresenter;
                    if (presenter != null) {
                        presenter.sendGift(prop, videoCallFragment.getGiftTarget(), source);
                    }
                    MediaMessage mediaMessage = videoCallFragment.askGiftMessage;
                    // The replied flag is set on the wrapper and, under the message-reply key, on
                    // the stored message before it is written back through DaoCore.
                    if (mediaMessage != null) {
                        mediaMessage.setReplied(true);
                        Message message = mediaMessage.getMessage();
                        if (message != null) {
                            message.setValueForKey(Boolean.TRUE, "message-reply");
                        }
                        DaoCore.updateEntity(message);
                    }
                    return;
                }
        }
    }
}
