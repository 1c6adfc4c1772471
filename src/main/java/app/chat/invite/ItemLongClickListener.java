/*
 * Routes a long press on a chat message row to the owning binder's action listener. An integer
 * code chooses which binder class and which message class the two stored objects are cast to.
 * Codes 0 to 4 cover emoji, video, share and two text-message binders, and any other code handles
 * tip messages from the violation binder. Every branch checks both objects for null, reads the
 * binder's listener and, if one is set, passes it the message and the pressed view through
 * onItemClick. The return value tells Android whether the long press was consumed.
 */
package app.chat.invite;

import android.view.View;

import app.chat.adapter.BaseMessageViewHolder;
import app.chat.image.OnItemActionListener;
import app.chat.message.ChatMessage;
import app.chat.message2.EmojiMessage;
import app.chat.message2.ShareMessage;
import app.chat.message2.TipMessage;
import app.chat.message2.VideoMessage;
import chat.item.sticker.SendStickerProvider;
import chatitem.ReceiverExtraTextItemDelegate;
import chatitem.SendTextItemDelegate;
import kotlin.jvm.internal.Intrinsics;
import app.chat.violate.ViolateItemBinder;
import app.ui.image.ReceiverVideoItem;

public final class ItemLongClickListener implements View.OnLongClickListener {
    // Selects which branch of onLongClick handles the long click
    public final int type;
    /**
     * Declared as the base ChatMessage, and each branch downcasts it. The code and the message
     * subtype must match, or a ClassCastException is thrown on the long press.
     */
    public final ChatMessage item;
    /**
     * The binder's listener field is read at press time, not at construction, so a listener set or
     * cleared after this object is built still takes effect.
     */
    public final BaseMessageViewHolder owner;

    /**
     * The argument order is owner, message, code, which differs from the field declaration order.
     */
    public ItemLongClickListener(BaseMessageViewHolder baseMessageViewHolder, ChatMessage chatMessage, int i) {
        this.type = i;
        this.owner = baseMessageViewHolder;
        this.item = chatMessage;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.type;
        ChatMessage chatMessage = this.item;
        BaseMessageViewHolder baseMessageViewHolder = this.owner;
        switch (i) {
            case 0:
                ChatInviteReceiverBinder chatInviteReceiverBinder = (ChatInviteReceiverBinder) baseMessageViewHolder;
                EmojiMessage emojiMessage = (EmojiMessage) chatMessage;
                Intrinsics.checkNotNullParameter(chatInviteReceiverBinder, "this$0");
                Intrinsics.checkNotNullParameter(emojiMessage, "$item");
                OnItemActionListener onItemActionListener = chatInviteReceiverBinder.listener;
                // A missing listener still returns true, so the press is consumed with no action.
                if (onItemActionListener != null) {
                    onItemActionListener.onItemClick(emojiMessage, view);
                    return true;
                }
                return true;
            case 1:
                ReceiverVideoItem receiverVideoItem = (ReceiverVideoItem) baseMessageViewHolder;
                VideoMessage videoMessage = (VideoMessage) chatMessage;
                Intrinsics.checkNotNullParameter(receiverVideoItem, "this$0");
                Intrinsics.checkNotNullParameter(videoMessage, "$item");
                OnItemActionListener onItemActionListener2 = receiverVideoItem.listener;
                if (onItemActionListener2 != null) {
                    onItemActionListener2.onItemClick(videoMessage, view);
                    return true;
                }
                return true;
            case 2:
                SendStickerProvider shareItemBinder = (SendStickerProvider) baseMessageViewHolder;
                ShareMessage shareMessage = (ShareMessage) chatMessage;
                Intrinsics.checkNotNullParameter(shareItemBinder, "this$0");
                Intrinsics.checkNotNullParameter(shareMessage, "$item");
                OnItemActionListener onItemActionListener3 = shareItemBinder.listener;
                if (onItemActionListener3 != null) {
                    onItemActionListener3.onItemClick(shareMessage, view);
                    return true;
                }
                return true;
            case 3:
                ReceiverExtraTextItemDelegate receiverExtraTextItemDelegate = (ReceiverExtraTextItemDelegate) baseMessageViewHolder;
                // The text cases cast to ChatMessage from the message2 package, which is a
                // different class from the declared field type app.chat.message.ChatMessage.
                app.chat.message2.ChatMessage textMessage = (app.chat.message2.ChatMessage) chatMessage;
                Intrinsics.checkNotNullParameter(receiverExtraTextItemDelegate, "this$0");
                Intrinsics.checkNotNullParameter(textMessage, "$item");
                OnItemActionListener onItemActionListener4 = receiverExtraTextItemDelegate.listener;
                if (onItemActionListener4 != null) {
                    onItemActionListener4.onItemClick(textMessage, view);
                    return true;
                }
                return true;
            case 4:
                SendTextItemDelegate sendTextItemDelegate = (SendTextItemDelegate) baseMessageViewHolder;
                app.chat.message2.ChatMessage textMessage2 = (app.chat.message2.ChatMessage) chatMessage;
                Intrinsics.checkNotNullParameter(sendTextItemDelegate, "this$0");
                Intrinsics.checkNotNullParameter(textMessage2, "$item");
                OnItemActionListener onItemActionListener5 = sendTextItemDelegate.listener;
                if (onItemActionListener5 != null) {
                    onItemActionListener5.onItemClick(textMessage2, view);
                }
                // Returns false whether or not a listener ran, so Android treats the long press as
                // not consumed and may still deliver a normal click when the finger lifts.
                return false;
            // Any code other than 0 to 4, including negative ones, lands here and expects a
            // violation binder holding a tip message.
            default:
                ViolateItemBinder violateItemBinder = (ViolateItemBinder) baseMessageViewHolder;
                TipMessage tipMessage = (TipMessage) chatMessage;
                Intrinsics.checkNotNullParameter(violateItemBinder, "this$0");
                Intrinsics.checkNotNullParameter(tipMessage, "$item");
                OnItemActionListener onItemActionListener6 = violateItemBinder.listener;
                if (onItemActionListener6 != null) {
                    onItemActionListener6.onItemClick(tipMessage, view);
                    return true;
                }
                return true;
        }
    }
}
