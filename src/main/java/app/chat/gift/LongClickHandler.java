/*
 * Turns a long click on a chat message view into a call on the click listener of the view holder
 * that built it. The constructor stores a holder, a message and a kind code. onLongClick uses the
 * kind to cast both to one holder and message class pair, then passes the message and the clicked
 * view to that holder's listener through onItemClick. The kind must match the real holder and
 * message classes, or the casts throw ClassCastException.
 */
package app.chat.gift;

import android.view.View;

import app.chat.adapter.BaseMessageViewHolder;
import app.chat.image.OnItemActionListener;
import app.chat.manager.ManagerReceiverBinder;
import app.chat.message.ChatMessage;
import app.chat.message2.GiftMessage;
import app.chat.message2.MentionMessage;
import app.chat.message2.SeenMessage;
import app.chat.message2.StoryMessage;
import app.chat.message2.TranslatableMessage;
import app.chat.voice.VoiceItemBinder;
import kotlin.jvm.internal.Intrinsics;
import chat.item.media.SendPictureItem;
import chat.item.story.ReceiverStoryQaProvider;

public final class LongClickHandler implements View.OnLongClickListener {

    // 决定 owner 与 item 的具体类型
    public final int kind;

    /**
     * Holder whose public listener field receives the event; it is cast to a concrete holder class
     * chosen by kind.
     */
    public final BaseMessageViewHolder owner;

    public final ChatMessage item;


    public LongClickHandler(final BaseMessageViewHolder owner, final ChatMessage item, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Kinds 0 to 3 each map to one holder and message pair; every other value, negative ones
        // included, falls to the voice binder case.
        switch (this.kind) {
            case 0: {
                final GiftReceiverBinder binder = (GiftReceiverBinder) this.owner;
                final TranslatableMessage giftMessage = (TranslatableMessage) item;
                // checkNotNullParameter throws NullPointerException on null, so a null holder or
                // message fails here, before the listener is read.
                Intrinsics.checkNotNullParameter(binder, "this$0");
                Intrinsics.checkNotNullParameter(giftMessage, "$giftMessage");
                final OnItemActionListener listener = binder.listener;
                // A holder with no listener set ignores the event, yet the press is still reported
                // as handled.
                if (listener != null) {
                    listener.onItemClick(giftMessage, view);
                }
                // Returning true consumes the long press, so Android delivers no ordinary click
                // after it.
                return true;
            }
            case 1: {
                final ManagerReceiverBinder binder = (ManagerReceiverBinder) this.owner;
                final MentionMessage item1 = (MentionMessage) this.item;
                Intrinsics.checkNotNullParameter(binder, "this$0");
                Intrinsics.checkNotNullParameter(item1, "$item");
                final OnItemActionListener listener = binder.listener;
                if (listener != null) {
                    listener.onItemClick(item1, view);
                }
                return true;
            }
            case 2: {
                final SendPictureItem binder = (SendPictureItem) this.owner;
                final GiftMessage item1 = (GiftMessage) this.item;
                Intrinsics.checkNotNullParameter(binder, "this$0");
                Intrinsics.checkNotNullParameter(item1, "$item");
                final OnItemActionListener listener = binder.listener;
                if (listener != null) {
                    listener.onItemClick(item1, view);
                }
                return true;
            }
            case 3: {
                final ReceiverStoryQaProvider binder = (ReceiverStoryQaProvider) this.owner;
                final StoryMessage item1 = (StoryMessage) this.item;
                Intrinsics.checkNotNullParameter(binder, "this$0");
                Intrinsics.checkNotNullParameter(item1, "$item");
                final OnItemActionListener listener = binder.listener;
                if (listener != null) {
                    listener.onItemClick(item1, view);
                }
                return true;
            }
            default: {
                final VoiceItemBinder binder = (VoiceItemBinder) this.owner;
                final SeenMessage item1 = (SeenMessage) item;
                // Only the holder is null-checked here; the message is cast and passed on as is,
                // so a null message reaches the listener.
                Intrinsics.checkNotNullParameter(binder, "this$0");

                final OnItemActionListener listener = binder.listener;
                if (listener != null) {
                    listener.onItemClick(item1, view);
                }
                return true;
            }
        }
    }
}
