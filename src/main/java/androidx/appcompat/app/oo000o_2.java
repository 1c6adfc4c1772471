package androidx.appcompat.app;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import callscreen.CallScreenManager;

/**
 * Shared posted action; {@code kind} selects what runs on {@code target} with {@code arg}, which
 * must be of that caller's types. A kind without an action here is a caller's slip and throws.
 */
public final class oo000o_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public oo000o_2(int kind, Object target, Object arg) {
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
            default:
                throw new IllegalStateException("no action for kind " + kind);
        }
    }
}
