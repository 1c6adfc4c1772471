/*
 * A click listener that dispatches on a kind among three actions. Kind 0 forwards a long-click on
 * a received picture's GiftMessage to the owner's listener, tagging the item view with its holder
 * first. Kind 1 toggles a story message's answered flag and refreshes the story tip from the new
 * value. Any other kind does the same with a chat message's sent flag and a translated-message
 * binding.
 */
package chat.item.media;

import android.view.View;
import android.widget.TextView;

import app.databinding.TranslatedMessageBinding;
import app.databinding.InfoCardBinding;

import app.chat.image.OnItemActionListener;

import app.chat.adapter.BaseMessageViewHolder;

import app.chat.message2.GiftMessage;
import app.chat.message2.StoryMessage;
import app.chat.message.ChatMessage;

import chat.item.story.ReceiverStoryQaProvider;

import chatitem.ReceiverTextItemDelegate;

import itembinder.BindingViewHolder;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ItemActionClickListener(int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void onClick(View view) {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                BaseMessageViewHolder owner = (ReceiverPictureItem) this.arg1;
                BindingViewHolder itemHolder = (BindingViewHolder) this.arg2;
                GiftMessage giftMessage = (GiftMessage) this.arg3;
                OnItemActionListener listener = owner.listener;
                if (listener != null) {
                    View itemView = itemHolder.itemView;
                    // The holder is stored as the view's tag before the callback, so the listener
                    // can recover it from the view.
                    itemView.setTag(itemHolder);
                    listener.onItemLongClick(giftMessage, itemView);
                }
                return;

            case 1:
                StoryMessage storyMessage = (StoryMessage) this.arg1;
                ReceiverStoryQaProvider storyProvider = (ReceiverStoryQaProvider) this.arg2;
                InfoCardBinding infoCardBinding = (InfoCardBinding) this.arg3;
                // Each click flips the flag, so two clicks restore it; the new value, not the old
                // one, decides what the tip shows.
                storyMessage.answered = !storyMessage.answered;
                TextView storyTip = infoCardBinding.storyTip;
                storyProvider.showAutoStoryTip(storyTip, storyMessage.answered);
                return;

            default:
                app.chat.message2.ChatMessage chatMessage = (app.chat.message2.ChatMessage) this.arg1;
                ReceiverTextItemDelegate textDelegate = (ReceiverTextItemDelegate) this.arg2;
                TranslatedMessageBinding translatedBinding = (TranslatedMessageBinding) this.arg3;
                // Same toggle as kind 1, applied to the sent flag, whose new value is passed to
                // the delegate.
                chatMessage.sent = !chatMessage.sent;
                TextView storyTip2 = translatedBinding.storyTip;
                textDelegate.showAutoStoryTip(storyTip2, chatMessage.sent);
                return;
        }
    }
}
