package app.chat.gift;

import android.view.View;

import app.chat.adapter.BaseMessageViewHolder;

import app.chat.message.ChatMessage;

import app.chat.message2.GiftMessage;
import app.chat.message2.StickerMessage;

import chat.item.media.ReceiverGiftPicItem;
import chat.item.media.SendPictureItem;

/**
 * Long-click dispatcher for the picture items; $r8$classId picks the holder and message types:
 * 1 is the received ask-for-gift picture, whose press is its action (onItemLongClick, as the first
 * commit's LongClickDispatchListener case 1), 2 the sent picture, whose press is its popup
 * (longAction). Each consumes the press.
 */
public final class GiftMessageOwnerListener implements View.OnLongClickListener {

    public final int $r8$classId;
    public final ChatMessage f$0;
    public final BaseMessageViewHolder f$1;

    public GiftMessageOwnerListener(BaseMessageViewHolder baseMessageViewHolder, ChatMessage chatMessage, int classId) {
        this.$r8$classId = classId;
        this.f$1 = baseMessageViewHolder;
        this.f$0 = chatMessage;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.$r8$classId) {
            case 1:
                ReceiverGiftPicItem receiver = (ReceiverGiftPicItem) this.f$1;
                StickerMessage picture = (StickerMessage) this.f$0;
                receiver.listener.onItemLongClick(picture, view);
                return true;
            default:
                SendPictureItem sender = (SendPictureItem) this.f$1;
                GiftMessage sent = (GiftMessage) this.f$0;
                return sender.longAction.onLongClick(sent, view);
        }
    }
}
