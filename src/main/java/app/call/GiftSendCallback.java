/*
 * When the response arrives, sends the stored gift through the fragment's chat presenter, logs a
 * send-gift analytics event and then tells the fragment the gift went out. The result value is
 * ignored.
 */
package app.call;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.ResponseCallback;

import app.analytics.AnalyticsEvents;
import app.live.chat.LiveChatPresenter;

public final class GiftSendCallback implements ResponseCallback {
    public final VideoCallFragment fragment;
    public final VCProto.VPBProp prop;

    public GiftSendCallback(VideoCallFragment videoCallFragment2, VCProto.VPBProp vPBProp) {
        this.fragment = videoCallFragment2;
        this.prop = vPBProp;
    }

    @Override
    public final void onResult(Object obj) {
        VCProto.VPBProp prop = this.prop;
        VideoCallFragment videoCallFragment2 = this.fragment;
        LiveChatPresenter presenter = videoCallFragment2.liveChatPresenter;
        // The presenter may not be set yet or may already be cleared when this result arrives.
        if (presenter != null) {
            presenter.sendGift(prop, videoCallFragment2.getGiftTarget(), videoCallFragment2.getGiftSource());
        }
        // Logging and onGiftSent run even when the presenter was null and no gift was actually
        // sent.
        AnalyticsEvents.logSendGift("event_send_gift", videoCallFragment2.getTargetJid(), "video", prop, "",
                "star_ask_for_gifts ", videoCallFragment2.getEventSource());
        videoCallFragment2.onGiftSent();
    }
}
