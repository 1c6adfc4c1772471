/*
 * Runs one of three UI or billing reactions when a response arrives, picked by the type code given
 * at construction. The callback's own result value is ignored in every branch. Types 0 and 1 shift
 * the chat input and a bottom panel of a live room. Any other type reports a purchase state
 * through the payment manager's subject, or cancels pending work once that subject has completed.
 */
package app.call;

import com.fenrotor.video.live.chat.module.billing.model.SkuItem;
import com.fenrotor.video.live.chat.module.live.view.VideoChatFooter;
import com.fenrotor.video.live.chat.utility.ResponseCallback;

import app.databinding.LiveRoomBinding;
import io.reactivex.subjects.PublishSubject;
import payment.PaymentManager;

public final class ChatUiTask implements ResponseCallback {
    /**
     * Selects the branch in onResult: 0 is the gift panel, 1 the emoji panel and anything else the
     * payment state. Target and arg must have the types that branch casts them to, or a
     * ClassCastException follows.
     */
    public final int type;
    public final Object target;
    public final Object arg;

    public ChatUiTask(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.type;
        Object arg = this.arg;
        Object target = this.target;
        switch (i) {
            case 0:
                {
                    LiveRoomBinding liveRoomBinding = (LiveRoomBinding) target;
                    VideoChatFragment videoChatFragment = (VideoChatFragment) arg;
                    VideoChatFooter footer = liveRoomBinding.footerView;
                    // The footer's measured height is passed on as it stands, and it reads 0
                    // before the footer's first layout pass.
                    footer.translationInput(footer.getMeasuredHeight());
                    // The panel offset is the negated gift view height, so a height of 600 gives
                    // -600.0. The second argument 1 marks the gift panel, while the emoji branch
                    // passes 2.
                    videoChatFragment.translatePanel(-(float) liveRoomBinding.giftsView.getGiftHeight(), 1);
                    return;
                }
            case 1:
                {
                    LiveRoomBinding liveRoomBinding = (LiveRoomBinding) target;
                    VideoChatFragment videoChatFragment = (VideoChatFragment) arg;
                    VideoChatFooter footer = liveRoomBinding.footerView;
                    footer.translationInput(footer.getMeasuredHeight());
                    videoChatFragment.translatePanel(-(float) liveRoomBinding.emojisView.getEmojiHeight(), 2);
                    return;
                }
            default:
                {
                    PaymentManager paymentManager = (PaymentManager) target;
                    SkuItem item = (SkuItem) arg;
                    PublishSubject subject = paymentManager.stateSubject;
                    // a terminated subject without error no longer delivers events
                    if (subject.hasComplete()) {
                        paymentManager.cancelPendingWork();
                    } else {
                        // Subscribers of stateSubject receive result code 1 paired with the SKU
                        // item carried in arg.
                        PaymentManager.PaymentState event = new PaymentManager.PaymentState();
                        event.setResultCode(1);
                        event.setSku(item);
                        subject.onNext(event);
                    }
                    return;
                }
        }
    }
}
