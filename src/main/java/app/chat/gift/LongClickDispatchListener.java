package app.chat.gift;

import android.view.View;

import app.chat.image.OnItemActionListener;

import app.chat.adapter.BaseMessageViewHolder;

import app.chat.message.ChatMessage;

import app.chat.message2.MediaMessage;
import app.chat.message2.StickerMessage;
import app.chat.message2.ShareMessage;
import app.chat.message2.CountdownMessage;
import app.chat.message2.RecallMessage;

import chat.item.media.ReceiverGiftPicItem;

import chat.item.sticker.ReceiverStickerProvider;

import chat.item.story.ReceiverStoryCallProvider;

import app.ui.longclick.SendVideoCallProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Long-click dispatcher for received and special message holders; $r8$classId chooses the holder
 * and message types, and a wrong pairing throws ClassCastException on the first long press.
 */
public final class LongClickDispatchListener implements View.OnLongClickListener {
    public final int $r8$classId;
    public final BaseMessageViewHolder f$0;
    public final ChatMessage f$1;

    /**
     * Unlike OwnerLongClickListener, the holder is stored in f$0 and the message in f$1, matching
     * the parameter order.
     */
    public LongClickDispatchListener(BaseMessageViewHolder baseMessageViewHolder, ChatMessage chatMessage, int classId) {
        this.$r8$classId = classId;
        this.f$0 = baseMessageViewHolder;
        this.f$1 = chatMessage;
    }

    @Override
    public final boolean onLongClick(View view) {
        int classId = this.$r8$classId;
        ChatMessage chatMessage = this.f$1;
        BaseMessageViewHolder baseMessageViewHolder = this.f$0;
        // All branches return true, so the long press is consumed and no click follows, whether or
        // not a listener is set.
        switch (classId) {
            case 0:
                // Cases differ only in their casts; each forwards the message and the pressed view
                // to the holder's listener.
                BaseMessageViewHolder this$0 = (DemandGiftReceiverBinder) baseMessageViewHolder;
                MediaMessage model = (MediaMessage) chatMessage;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(model, "$giftMessage");
                OnItemActionListener onItemActionListener = this$0.listener;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemLongClick(model, view);
                    return true;
                }
                return true;
            case 1:
                BaseMessageViewHolder this$02 = (ReceiverGiftPicItem) baseMessageViewHolder;
                StickerMessage model2 = (StickerMessage) chatMessage;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(model2, "$item");
                OnItemActionListener onItemActionListener2 = this$02.listener;
                // With a null listener the press is still consumed but nothing else happens.
                if (onItemActionListener2 != null) {
                    onItemActionListener2.onItemLongClick(model2, view);
                }
                return true;
            case 2:
                BaseMessageViewHolder this$03 = (ReceiverStickerProvider) baseMessageViewHolder;
                ShareMessage model3 = (ShareMessage) chatMessage;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(model3, "$item");
                OnItemActionListener onItemActionListener3 = this$03.listener;
                if (onItemActionListener3 != null) {
                    onItemActionListener3.onItemLongClick(model3, view);
                    return true;
                }
                return true;
            case 3:
                BaseMessageViewHolder this$04 = (ReceiverStoryCallProvider) baseMessageViewHolder;
                RecallMessage model4 = (RecallMessage) chatMessage;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(model4, "$item");
                OnItemActionListener onItemActionListener4 = this$04.listener;
                if (onItemActionListener4 != null) {
                    onItemActionListener4.onItemLongClick(model4, view);
                    return true;
                }
                return true;
            // Any id outside 0 to 3, including negatives, lands in the countdown branch.
            default:
                BaseMessageViewHolder this$05 = (SendVideoCallProvider) baseMessageViewHolder;
                CountdownMessage model5 = (CountdownMessage) chatMessage;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(model5, "$item");
                OnItemActionListener onItemActionListener5 = this$05.listener;
                if (onItemActionListener5 != null) {
                    onItemActionListener5.onItemLongClick(model5, view);
                    return true;
                }
                return true;
        }
    }
}
