/*
 * On a response, sends the stored gift through the call fragment's presenter and logs the
 * send-gift analytics event. It then marks the fragment's pending ask-for-gift message as replied,
 * both in memory and in storage. The result value is ignored.
 */
package app.call;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.ResponseCallback;

import app.analytics.AnalyticsEvents;
import app.chat.message2.MediaMessage;
import app.live.chat.LiveChatPresenter;

public final class GiftSentHandler implements ResponseCallback {
    public final VideoCallFragment fragment;
    public final VCProto.VPBProp prop;

    public GiftSentHandler(VideoCallFragment videoCallFragment, VCProto.VPBProp vPBProp) {
        this.fragment = videoCallFragment;
        this.prop = vPBProp;
    }

    @Override
    public final void onResult(Object obj) {
        VCProto.VPBProp prop = this.prop;
        VideoCallFragment videoCallFragment = this.fragment;
        LiveChatPresenter presenter = videoCallFragment.liveChatPresenter;
        if (presenter != null) {
            presenter.sendGift(prop, videoCallFragment.getGiftTarget(), videoCallFragment.getGiftSource());
        }
        // Logged whether or not a presenter existed to send the gift.
        AnalyticsEvents.logSendGift("event_send_gift", videoCallFragment.getTargetJid(), "video", prop, "",
                "star_ask_for_gifts ", videoCallFragment.getEventSource());
        MediaMessage mediaMessage = videoCallFragment.askGiftMessage;
        // When the fragment holds no ask-for-gift message, nothing is marked or stored.
        if (mediaMessage != null) {
            mediaMessage.setReplied(true);
            Message message = mediaMessage.getMessage();
            if (message != null) {
                message.setValueForKey(Boolean.TRUE, "message-reply");
            }
            DaoCore.updateEntity(message);
        }
    }
}
