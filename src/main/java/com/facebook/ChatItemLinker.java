package com.facebook;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.JavaClassLinker;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

/**
 * One instance serves several single-method interfaces; the int given to the constructor picks
 * the branch each method takes, so one instance should only be used where its code has a case.
 */
public final class ChatItemLinker implements JavaClassLinker<Object>, Predicate<Object>, ObservableOnSubscribe<Object> {
    public final int kind;

    public ChatItemLinker(int kind) {
        this.kind = kind;
    }

    @Override
    public Class<? extends ItemViewDelegate<Object, ?>> index(int position, Object item) {
        // Every branch casts the item to its own message type, so each code must only be linked
        // to that type.
        switch (kind) {
            case 23: {
                app.chat.message2.ChatMessage text = (app.chat.message2.ChatMessage) item;
                if (text.type == app.chat.message.MessageType.SentText) {
                    return cast(chatitem.SendTextItemDelegate.class);
                }
                // A received text that carries an image link gets the row with the picture.
                String imageUrl = text.extras.getString("image-url");
                return imageUrl != null && !imageUrl.isEmpty() ? cast(chatitem.ReceiverExtraTextItemDelegate.class)
                        : cast(chatitem.ReceiverTextItemDelegate.class);
            }
            case 24: {
                // A web-jump message has only the received row.
                app.chat.message2.FileMessage file = (app.chat.message2.FileMessage) item;
                return cast(app.chat.item.WebJumpItemBinder.class);
            }
            default:
                // 25
                return ((app.chat.message2.TranslatableMessage) item).type == app.chat.message.MessageType.SentGift
                        ? cast(app.chat.gift.GiftSendBinder.class) : cast(app.chat.gift.GiftReceiverBinder.class);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends ItemViewDelegate<Object, ?>> cast(Class<?> delegate) {
        return (Class<? extends ItemViewDelegate<Object, ?>>) delegate;
    }

    @Override
    public boolean test(Object obj) {
        // 28: only events that carry a message reach the sensitive-word check.
        return ((app.event.Event) obj).message != null;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // 27: with no targets there is nothing to sync, so the stream ends at once.
        emitter.onComplete();
    }
}
