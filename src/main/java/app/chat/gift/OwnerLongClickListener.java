package app.chat.gift;

import android.view.View;

import app.chat.image.OnItemActionListener;

import app.chat.adapter.BaseMessageViewHolder;

import app.chat.message.ChatMessage;

import app.chat.message2.TranslatableMessage;
import app.chat.message2.GiftMessage;
import app.chat.message2.VideoMessage;

import app.ui.image.SendVideoItem;

import chat.item.media.ReceiverPictureItem;

import chatitem.ReceiverTextItemDelegate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Long-click dispatcher for message items; $r8$classId picks which holder and message types f$1
 * and f$0 are cast to, and a wrong pairing throws ClassCastException on the first long press.
 */
public final class OwnerLongClickListener implements View.OnLongClickListener {

    public final int $r8$classId;
    public final ChatMessage f$0;
    public final BaseMessageViewHolder f$1;

    /**
     * The holder goes into f$1 and the message into f$0, the reverse of the parameter order.
     */
    public OwnerLongClickListener(BaseMessageViewHolder baseMessageViewHolder, ChatMessage chatMessage, int i) {
        this.$r8$classId = i;
        this.f$1 = baseMessageViewHolder;
        this.f$0 = chatMessage;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.$r8$classId;
        ChatMessage chatMessage = this.f$0;
        BaseMessageViewHolder baseMessageViewHolder = this.f$1;
        // Every branch returns true, consuming the long press so no click follows, even when no
        // listener is attached.
        switch (i) {
            case 0:
                BaseMessageViewHolder this$0 = baseMessageViewHolder;
                TranslatableMessage model = (TranslatableMessage) chatMessage;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(model, "$giftMessage");
                OnItemActionListener onItemActionListener = this$0.listener;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemLongClick(model, view);
                    return true;
                }
                return true;
            case 1:
                BaseMessageViewHolder this$02 = (ReceiverPictureItem) baseMessageViewHolder;
                GiftMessage model2 = (GiftMessage) chatMessage;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(model2, "$item");
                OnItemActionListener onItemActionListener2 = this$02.listener;
                if (onItemActionListener2 != null) {
                    onItemActionListener2.onItemLongClick(model2, view);
                }
                return true;
            case 2:
                BaseMessageViewHolder this$03 = (SendVideoItem) baseMessageViewHolder;
                VideoMessage model3 = (VideoMessage) chatMessage;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(model3, "$item");
                OnItemActionListener onItemActionListener3 = this$03.listener;
                if (onItemActionListener3 != null) {
                    onItemActionListener3.onItemLongClick(model3, view);
                    return true;
                }
                return true;
            // Any id other than 0 to 2 lands here. The message is cast to
            // app.chat.message2.ChatMessage, not the imported app.chat.message.ChatMessage type of
            // f$0.
            default:
                BaseMessageViewHolder this$04 = (ReceiverTextItemDelegate) baseMessageViewHolder;
                app.chat.message2.ChatMessage model4 = (app.chat.message2.ChatMessage) chatMessage;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(model4, "$item");
                OnItemActionListener onItemActionListener4 = this$04.listener;
                if (onItemActionListener4 != null) {
                    onItemActionListener4.onItemLongClick(model4, view);
                    return true;
                }
                return true;
        }
    }
}
