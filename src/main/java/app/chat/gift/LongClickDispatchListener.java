/*
 * Forwards a long press on a received or special chat message to the holder's item-action
 * listener. The constructor captures a holder, a message and an int kind. onLongClick casts both
 * to the pair that kind names, checks them for null, and calls onItemLongClick with the message
 * and the pressed view. Every branch returns true, so the long press counts as consumed whether or
 * not a listener is set.
 */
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
 * Long-click dispatcher for received and special message holders; kind chooses the holder
 * and message types, and a wrong pairing throws ClassCastException on the first long press.
 */
public final class LongClickDispatchListener implements View.OnLongClickListener {
    /**
     * Kinds 0 to 3 have their own branches; every other value, 4 included, takes the default
     * branch.
     */
    public final int kind;
    /**
     * Must be the holder type that kind expects. Its listener field is read at press time, so a
     * listener set after construction is still used.
     */
    public final BaseMessageViewHolder owner;
    /**
     * Cast to the message type of the chosen branch; kind 2, for example, needs a ShareMessage
     * with a ReceiverStickerProvider holder.
     */
    public final ChatMessage item;

    /**
     * The holder is stored in owner and the message in item, matching the parameter order, as in
     * OwnerLongClickListener.
     */
    public LongClickDispatchListener(BaseMessageViewHolder owner, ChatMessage item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        ChatMessage chatMessage = this.item;
        BaseMessageViewHolder baseMessageViewHolder = this.owner;
        switch (kind) {
            case 0:
                BaseMessageViewHolder demandGiftBinder = (DemandGiftReceiverBinder) baseMessageViewHolder;
                MediaMessage giftMessage = (MediaMessage) chatMessage;
                Intrinsics.checkNotNullParameter(demandGiftBinder, "this$0");
                Intrinsics.checkNotNullParameter(giftMessage, "$giftMessage");
                // A holder without a listener still consumes the press, because true is returned
                // either way.
                OnItemActionListener onItemActionListener = demandGiftBinder.listener;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemLongClick(giftMessage, view);
                    return true;
                }
                return true;
            case 1:
                BaseMessageViewHolder giftPicItem = (ReceiverGiftPicItem) baseMessageViewHolder;
                StickerMessage stickerMessage = (StickerMessage) chatMessage;
                Intrinsics.checkNotNullParameter(giftPicItem, "this$0");
                Intrinsics.checkNotNullParameter(stickerMessage, "$item");
                OnItemActionListener onItemActionListener2 = giftPicItem.listener;
                if (onItemActionListener2 != null) {
                    onItemActionListener2.onItemLongClick(stickerMessage, view);
                }
                return true;
            case 2:
                BaseMessageViewHolder stickerProvider = (ReceiverStickerProvider) baseMessageViewHolder;
                ShareMessage shareMessage = (ShareMessage) chatMessage;
                Intrinsics.checkNotNullParameter(stickerProvider, "this$0");
                Intrinsics.checkNotNullParameter(shareMessage, "$item");
                OnItemActionListener onItemActionListener3 = stickerProvider.listener;
                if (onItemActionListener3 != null) {
                    onItemActionListener3.onItemLongClick(shareMessage, view);
                    return true;
                }
                return true;
            case 3:
                BaseMessageViewHolder storyCallProvider = (ReceiverStoryCallProvider) baseMessageViewHolder;
                RecallMessage recallMessage = (RecallMessage) chatMessage;
                Intrinsics.checkNotNullParameter(storyCallProvider, "this$0");
                Intrinsics.checkNotNullParameter(recallMessage, "$item");
                OnItemActionListener onItemActionListener4 = storyCallProvider.listener;
                if (onItemActionListener4 != null) {
                    onItemActionListener4.onItemLongClick(recallMessage, view);
                    return true;
                }
                return true;
            default:
                // Any kind outside 0 to 3 expects a SendVideoCallProvider holding a
                // CountdownMessage, so an unplanned id fails here with a ClassCastException.
                BaseMessageViewHolder videoCallProvider = (SendVideoCallProvider) baseMessageViewHolder;
                CountdownMessage countdownMessage = (CountdownMessage) chatMessage;
                Intrinsics.checkNotNullParameter(videoCallProvider, "this$0");
                Intrinsics.checkNotNullParameter(countdownMessage, "$item");
                OnItemActionListener onItemActionListener5 = videoCallProvider.listener;
                if (onItemActionListener5 != null) {
                    onItemActionListener5.onItemLongClick(countdownMessage, view);
                    return true;
                }
                return true;
        }
    }
}
