/*
 * Handles asynchronous results for four owners, with kind choosing the case. Kind 0 saves SKUs
 * after a successful main info response and notifies the cache's listener. Kinds 1 and 2 open
 * recharge from the call screens, and the default passes a list to the live chat view.
 */
package app.error;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.ResponseCallback;

import java.util.List;

import app.databinding.ChatPanelBinding;

import app.call.VideoChatRingFragment;
import app.call.VideoCallFragment;
import app.call.SourceResultCallback;

import app.live.chat.LiveChatPresenter;

import kotlin.jvm.internal.Intrinsics;

// Shared response callback; kind selects which handler runs.
public final class ResponseConsumer implements ResponseCallback {
    /**
     * The kind picks the handler, and target is the owner each case casts to. Kinds 0 to 2 are
     * explicit, and any other kind treats target as a LiveChatPresenter and the response as a List.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target then kind, the opposite of field order, so callers must pass the
     * owner first.
     */
    public ResponseConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object response) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SkuCache skuCache = (SkuCache) target;
                VCProto.MainInfoResponse mainInfoResponse = (VCProto.MainInfoResponse) response;
                Intrinsics.checkNotNullParameter(skuCache, "this$0");
                // SKUs are saved and the listener told only for a non-null response with status 1;
                // a null response or other status leaves the cache untouched and the listener
                // uncalled.
                if (mainInfoResponse != null && mainInfoResponse.status == 1) {
                    skuCache.saveSkus();
                    ChannelListener channelListener = skuCache.getListener();
                    if (channelListener != null) {
                        channelListener.onFinished();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                VideoChatRingFragment videoChatRingFragment = (VideoChatRingFragment) target;
                Boolean bool = (Boolean) response;
                int ringIndex = VideoChatRingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoChatRingFragment, "this$0");
                // The Boolean response is not consulted: every result opens the recharge dialog
                // with the "gift_recharge" source.
                videoChatRingFragment.showRechargeDialog("gift_recharge");
                return;
            case 2:
                VideoCallFragment videoCallFragment = (VideoCallFragment) target;
                Boolean bool2 = (Boolean) response;
                int callIndex = VideoCallFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoCallFragment, "this$0");
                ChatPanelBinding chatPanelBinding = videoCallFragment.binding;
                // With no binding nothing happens. Otherwise the gifts view is asked to hide with
                // a callback carrying "video_recharge", and the coin store is opened directly only
                // when hideView returns false.
                if (chatPanelBinding != null && !chatPanelBinding.mediaHolder.giftsView.hideView(new SourceResultCallback(videoCallFragment, "video_recharge", 1), true)) {
                    videoCallFragment.openCoinStore("video_recharge");
                    return;
                }
                return;
            default:
                LiveChatPresenter liveChatPresenter = (LiveChatPresenter) target;
                List list = (List) response;
                Intrinsics.checkNotNullParameter(liveChatPresenter, "this$0");
                // Replaces the live chat view's props with the response list.
                liveChatPresenter.view.setProps(list);
                return;
        }
    }
}
