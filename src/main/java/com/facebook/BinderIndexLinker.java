package com.facebook;

import com.drakeet.multitype.Linker;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

/**
 * Shared list linker; {@code kind} selects which list's rule picks the binder of an item. A
 * linker returns the position of the binder in the order the list registered them (sent first,
 * then received). The same kinds also serve as stream filters and zip functions.
 */
public final class BinderIndexLinker implements Linker<Object>, Predicate<Object>, BiFunction<Object, Object, Object> {
    public final int kind;

    public BinderIndexLinker(int kind) {
        this.kind = kind;
    }

    @Override
    public int index(int position, Object item) {
        switch (kind) {
            case 22:
                // The coin store lists every SkuItem, the first-recharge offer included, with its
                // one registered binder.
                return 0;
            case 23:
                // A gift-request picture has only the received row; the cast checks the type.
                app.chat.message2.StickerMessage sticker = (app.chat.message2.StickerMessage) item;
                return 0;
            case 24:
                return ((app.chat.message2.GiftMessage) item).type == app.chat.message.MessageType.SentPicture ? 0 : 1;
            case 25:
                // A video-chat invitation has only the received row.
                app.chat.message2.EmojiMessage invite = (app.chat.message2.EmojiMessage) item;
                return 0;
            case 28:
                return ((app.chat.message2.TranslatableMessage) item).type == app.chat.message.MessageType.SentGift ? 0 : 1;
            default:
                throw new IllegalStateException("no linker of kind " + kind);
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 21:
                // Code 1 is the state posted once the payment channels are loaded for the waiting
                // SKU; billing results (code 2) are not awaited here.
                return ((payment.PaymentManager.PaymentState) obj).getResultCode() == 1;
            default:
                // 29: any event of the session's stream.
                return (app.event.Event) obj != null;
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        // 26: pairs the recommend response with the second stream's value.
        return new kotlin.Pair(first, second);
    }
}
