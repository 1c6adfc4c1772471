/*
 * Forwards a long press on a chat message item to the holder's item-action listener, with kind
 * naming the holder and message types to expect. onLongClick casts owner and item to those types,
 * checks both for null, and passes the message and the pressed view to onItemLongClick. Every
 * branch returns true, so the press is consumed even when no listener is set.
 */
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
 * Long-click dispatcher for message items; kind picks which holder and message types owner
 * and item are cast to, and a wrong pairing throws ClassCastException on the first long press.
 */
public final class OwnerLongClickListener implements View.OnLongClickListener {

    /**
     * Values 0 to 2 have their own branches; all others use the default text-item branch.
     */
    public final int kind;
    public final ChatMessage item;
    /**
     * Held as the base holder type. Kinds 1, 2 and the default cast it to a narrower type, while
     * kind 0 uses it as it is.
     */
    public final BaseMessageViewHolder owner;

    /**
     * The holder goes into owner and the message into item.
     */
    public OwnerLongClickListener(BaseMessageViewHolder owner, ChatMessage item, int kind) {
        // The fields are final and set once with no validation, so a bad kind surfaces only on the
        // first long press.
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
                // No cast here, so any BaseMessageViewHolder is accepted and only the message must
                // be a TranslatableMessage.
                BaseMessageViewHolder messageHolder = baseMessageViewHolder;
                TranslatableMessage giftMessage = (TranslatableMessage) chatMessage;
                Intrinsics.checkNotNullParameter(messageHolder, "this$0");
                Intrinsics.checkNotNullParameter(giftMessage, "$giftMessage");
                OnItemActionListener onItemActionListener = messageHolder.listener;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemLongClick(giftMessage, view);
                    return true;
                }
                return true;
            case 1:
                BaseMessageViewHolder pictureItem = (ReceiverPictureItem) baseMessageViewHolder;
                GiftMessage gift = (GiftMessage) chatMessage;
                Intrinsics.checkNotNullParameter(pictureItem, "this$0");
                Intrinsics.checkNotNullParameter(gift, "$item");
                OnItemActionListener onItemActionListener2 = pictureItem.listener;
                if (onItemActionListener2 != null) {
                    onItemActionListener2.onItemLongClick(gift, view);
                }
                // This branch reaches the shared return after the listener call, with the same
                // true result as the other branches.
                return true;
            case 2:
                BaseMessageViewHolder sendVideoItem = (SendVideoItem) baseMessageViewHolder;
                VideoMessage videoMessage = (VideoMessage) chatMessage;
                Intrinsics.checkNotNullParameter(sendVideoItem, "this$0");
                Intrinsics.checkNotNullParameter(videoMessage, "$item");
                OnItemActionListener onItemActionListener3 = sendVideoItem.listener;
                if (onItemActionListener3 != null) {
                    onItemActionListener3.onItemLongClick(videoMessage, view);
                    return true;
                }
                return true;
            // Any id other than 0 to 2 lands here. The message is cast to
            // app.chat.message2.ChatMessage, not the imported app.chat.message.ChatMessage type of
            // item.
            default:
                // The holder must be a ReceiverTextItemDelegate, whichever unmatched kind value
                // reached this branch.
                BaseMessageViewHolder textItemDelegate = (ReceiverTextItemDelegate) baseMessageViewHolder;
                app.chat.message2.ChatMessage textMessage = (app.chat.message2.ChatMessage) chatMessage;
                Intrinsics.checkNotNullParameter(textItemDelegate, "this$0");
                Intrinsics.checkNotNullParameter(textMessage, "$item");
                OnItemActionListener onItemActionListener4 = textItemDelegate.listener;
                if (onItemActionListener4 != null) {
                    onItemActionListener4.onItemLongClick(textMessage, view);
                    return true;
                }
                return true;
        }
    }
}
