/*
 * Bundles four callbacks in one class, with the constructor's kind value choosing the branch each
 * callback takes. As an Action it may ask the session for the user account, and as an
 * ObservableOnSubscribe it hands the emitter to ApiProvider. As a Predicate it filters event
 * objects, and as a JavaClassLinker it maps a chat message to the item class that shows it. Kind
 * is final, so one instance keeps the same branch for its whole life.
 */
package androidx.camera.core.impl;

import io.reactivex.ObservableEmitter;

import com.fenrotor.video.live.chat.module.api.ApiProvider;

import app.account2.SessionManager;

import kotlin.Lazy;

import chat.item.story.ReceiverStoryCallProvider;

public final class MessageClassLinker implements io.reactivex.ObservableOnSubscribe, com.drakeet.multitype.JavaClassLinker,
        io.reactivex.functions.Predicate, io.reactivex.functions.Action {
    public final int kind;

    public MessageClassLinker(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                {
                    Lazy session = SessionManager.lazyInstance;
                    // Only kind 0 reaches this request, and it passes null as the argument.
                    SessionManager.SessionHelper.getSession().requestUserAccount(null);
                    return;
                }
            default:
                {
                    Lazy session = SessionManager.lazyInstance;
                    return;
                }
        }
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // The emitter must be a ObservableEmitter, or the cast throws.
        ApiProvider.intentResolveEmitterHandler((ObservableEmitter) emitter);
    }

    @Override
    public boolean test(Object obj) {
        boolean matched = false;
        switch (kind) {
            case 21:
                // Any non-null Event passes and null yields false, while a non-Event object throws
                // ClassCastException.
                return (app.event.Event) obj != null ? true : matched;
            case 22:
                {
                    app.event.Event item = (app.event.Event) obj;
                    return item instanceof app.event.StreamEvent && ((app.event.StreamEvent) item).source != null ? true : matched;
                }
            default:
                // For any other kind, an event passes only when its data equals this string, and a
                // null obj throws NullPointerException here.
                return "attributionRefresh".equals(((app.event.Event) obj).data);
        }
    }

    @Override
    public Class index(int position, Object obj) {
        switch (kind) {
            case 17:
                {
                    // Kind 17 returns the same provider for every recall message, but the cast
                    // still throws for any other type.
                    app.chat.message2.RecallMessage recall = (app.chat.message2.RecallMessage) obj;
                    return ReceiverStoryCallProvider.class;
                }
            case 18:
                return ((app.chat.message2.ShareMessage) obj).type == app.chat.message.MessageType.SentSticker ? chat.item.sticker.SendStickerProvider.class
                        : chat.item.sticker.ReceiverStickerProvider.class;
            case 19:
                return ((app.chat.message2.VideoMessage) obj).type == app.chat.message.MessageType.SentShortVideo ? app.ui.image.SendVideoItem.class
                        : app.ui.image.ReceiverVideoItem.class;
            default:
                // For kinds other than 17, 18 and 19, the SentSticker check from kind 18 chooses
                // between the sent and received emoji delegates instead.
                return ((app.chat.message2.ShareMessage) obj).type == app.chat.message.MessageType.SentSticker ? chat.view.adapters.SentEmojiDelegate.class
                        : chat.view.adapters.ReceivedEmojiDelegate.class;
        }
    }

}
