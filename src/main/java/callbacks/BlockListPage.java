package callbacks;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.JavaClassLinker;

/**
 * Shared list linker of the chat lists; {@code kind} selects which message type's rule picks the
 * row (sent or received) of an item. Each kind casts the item to its own message type.
 */
public final class BlockListPage implements JavaClassLinker<Object> {
    public final int kind;

    public BlockListPage(int kind) {
        this.kind = kind;
    }

    @Override
    public Class<? extends ItemViewDelegate<Object, ?>> index(int position, Object item) {
        switch (kind) {
            case 8: {
                // A violation tip has only its one row.
                app.chat.message2.TipMessage tip = (app.chat.message2.TipMessage) item;
                return cast(app.chat.violate.ViolateItemBinder.class);
            }
            case 9:
                return ((app.chat.message2.SeenMessage) item).type == app.chat.message.MessageType.SentVoice
                        ? cast(app.chat.voice.SendVoiceItemDelegate.class) : cast(app.chat.voice.VoiceItemBinder.class);
            case 10: {
                // A gift demand is only ever received.
                app.chat.message2.MediaMessage demand = (app.chat.message2.MediaMessage) item;
                return cast(app.chat.gift.DemandGiftReceiverBinder.class);
            }
            case 12:
                // The in-call chat's text rows.
                return ((app.chat.message2.ChatMessage) item).type == app.chat.message.MessageType.SentText
                        ? cast(com.fenrotor.video.live.chat.module.live.view.SentTextAdapter.class)
                        : cast(com.fenrotor.video.live.chat.module.live.view.ReceivedTextAdapter.class);
            default:
                throw new IllegalStateException("no linker of kind " + kind);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends ItemViewDelegate<Object, ?>> cast(Class<?> delegate) {
        return (Class<? extends ItemViewDelegate<Object, ?>>) delegate;
    }
}
