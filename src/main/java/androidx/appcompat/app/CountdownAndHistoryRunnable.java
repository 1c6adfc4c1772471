package androidx.appcompat.app;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment;

import java.util.List;

import app.chat.message.ChatMessage;
import callscreen.CallScreenManager;
import chatcallback.HistoryLoadedConsumer;

/**
 * Shared posted action; {@code kind} selects what runs on {@code target} with {@code arg}, which
 * must be of that caller's types. A kind without an action here is a caller's slip and throws.
 */
public final class CountdownAndHistoryRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public CountdownAndHistoryRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 21:
                // The server said the limited-time offer runs: its countdown starts.
                ((CallScreenManager) target).startCountDown(((VCProto.RewardResponse) arg).countDown);
                break;
            case 22:
                // A page of older messages, loaded after the first: it goes above the messages
                // shown, in place of the loading item, as a scroll to the top loads them.
                new HistoryLoadedConsumer((YooAbsMessageFragment<?>) target, 22).accept((List<ChatMessage>) arg);
                break;
            default:
                throw new IllegalStateException("no action for kind " + kind);
        }
    }
}
