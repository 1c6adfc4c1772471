package app.chat.gift;

import android.view.View;

import app.chat.adapter.BaseMessageViewHolder;

import app.chat.message.ChatMessage;

import app.chat.message2.GiftMessage;
import app.chat.message2.StickerMessage;

import chat.item.media.ReceiverGiftPicItem;
import chat.item.media.SendPictureItem;

/**
 * Long-click dispatcher for the picture items; kind picks the holder and message types:
 * 1 is the received ask-for-gift picture, whose press is its action (onItemLongClick, as the first
 * commit's LongClickDispatchListener case 1), 2 the sent picture, whose press is its popup
 * (longAction). Each consumes the press.
 */
public final class GiftMessageOwnerListener implements View.OnLongClickListener {

    public final int kind;
    public final ChatMessage item;
    public final BaseMessageViewHolder owner;

    public GiftMessageOwnerListener(BaseMessageViewHolder owner, ChatMessage item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 1:
                ReceiverGiftPicItem receiver = (ReceiverGiftPicItem) this.owner;
                StickerMessage picture = (StickerMessage) this.item;
                receiver.listener.onItemLongClick(picture, view);
                return true;
            default:
                SendPictureItem sender = (SendPictureItem) this.owner;
                GiftMessage sent = (GiftMessage) this.item;
                return sender.longAction.onLongClick(sent, view);
        }
    }
}
