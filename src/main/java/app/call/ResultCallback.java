/*
 * Handles a response result for a VideoCallFragment in one of two modes, fixed by the constructor
 * that was used. The mode, owner, source and optional gift item are captured once and read by
 * onResult, which casts the owner back to VideoCallFragment and the item to a VPBProp before
 * acting.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import com.fenrotor.video.live.chat.utility.ResponseCallback;

import app.live.chat.LiveChatPresenter;

/**
 * Response callback with two kinds fixed by the constructor: kind 0 forwards a source to
 * VideoCallFragment, and kind 1 sends a gift from VideoCallFragment.
 */
public final class ResultCallback implements ResponseCallback {

    /**
     * Set to 0 by the source constructor and 1 by the gift constructor; onResult treats every
     * non-zero value as the gift path.
     */
    public final int resultKind;
    public final VideoChatFragment owner;
    public final String source;
    /**
     * Holds the gift only in mode 1 and stays null in mode 0, where it is never read.
     */
    public final Object item;

    public ResultCallback(VideoCallFragment videoCallFragment, String source) {
        this.resultKind = 0;
        this.owner = videoCallFragment;
        this.source = source;
        this.item = null;
    }

    @Override
    public final void onResult(Object result) {
        VideoChatFragment owner = this.owner;
        int resultKind = this.resultKind;
        String source = this.source;
        switch (resultKind) {
            case 0:
                VideoCallFragment videoCallFragment = (VideoCallFragment) owner;
                // The result is cast to Boolean but its value changes nothing; a non-null result
                // of another type would throw ClassCastException here.
                Boolean bool = (Boolean) result;
                int defaultIndex = VideoCallFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoCallFragment, "this$0");
                Intrinsics.checkNotNullParameter(source, "$source");
                // Passes null as the second argument, while SourceResultCallback passes its next
                // field.
                videoCallFragment.handleSourceAction(source, null);
                return;
            default:
                VideoCallFragment videoCallFragment2 = (VideoCallFragment) owner;
                VCProto.VPBProp vPBProp = (VCProto.VPBProp) this.item;
                Void ignored = (Void) result;
                int giftDefaultIndex = VideoCallFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoCallFragment2, "this$0");
                Intrinsics.checkNotNullParameter(vPBProp, "$item");
                Intrinsics.checkNotNullParameter(source, "$source");
                // The gift is sent only when the presenter exists, but the message is marked
                // replied either way.
                LiveChatPresenter liveChatPresenter = videoCallFragment2.liveChatPresenter;
                if (liveChatPresenter != null) {
                    // Sends the gift with the call sid, the match source and the fixed
                    // video_send_gift source.
                    liveChatPresenter.sendGiftWithExtra(vPBProp, videoCallFragment2.getCallSid(), videoCallFragment2.getMatchSource(), source);
                }
                videoCallFragment2.markMessageReplied();
                return;
        }
    }

    public ResultCallback(VideoCallFragment videoCallFragment2, VCProto.VPBProp vPBProp) {
        this.resultKind = 1;
        this.owner = videoCallFragment2;
        this.item = vPBProp;
        // Gift mode always reports its source as video_send_gift, so callers cannot choose it.
        this.source = "video_send_gift";
    }
}
