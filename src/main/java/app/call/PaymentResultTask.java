/*
 * Reacts to a response in one of two modes. Mode 0 tries to close the gift panel of a video call
 * before showing the recharge screen. Any other mode passes the received gift list to the
 * presenter's view for reloading.
 */
package app.call;

import java.util.List;

import com.fenrotor.video.live.chat.utility.ResponseCallback;

import app.databinding.ChatPanelBinding;
import app.live.chat.LiveChatPresenter;

public final class PaymentResultTask implements ResponseCallback {
    public final int type;
    public final Object target;

    public PaymentResultTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                {
                    VideoCallFragment videoCallFragment = (VideoCallFragment) target;
                    ChatPanelBinding binding = videoCallFragment.binding;
                    // When hideView returns false, recharge is shown here directly; otherwise it
                    // is left to the ShowRechargeTask given to hideView.
                    if (binding != null && !binding.mediaHolder.giftsView.hideView(
                            new ShowRechargeTask(videoCallFragment, "video_recharge", 0), true)) {
                        // With a null binding the condition short-circuits, and no recharge screen
                        // is shown at all.
                        videoCallFragment.showRecharge("video_recharge", null);
                    }
                    return;
                }
            default:
                {
                    LiveChatPresenter liveChatPresenter = (LiveChatPresenter) target;
                    // The response value itself is the gift list and is passed on without a null
                    // or element check.
                    List list = (List) obj;
                    liveChatPresenter.view.reloadGifts(list);
                    return;
                }
        }
    }
}
