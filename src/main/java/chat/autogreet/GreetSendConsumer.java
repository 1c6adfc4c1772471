/*
 * Receives the Observable that stores a greeting message and subscribes to it. It passes itself to
 * the success consumer, so the message text, greeting info and parent callback are still reachable
 * after the store. Errors go to the database error logger, and completion does nothing.
 */
package chat.autogreet;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.functions.Functions;

public final class GreetSendConsumer implements Consumer {
    public final AutoGreetCallback parent;
    public final String message;
    public final VCProto.MsgAutoGreetInfo info;

    public GreetSendConsumer(AutoGreetCallback autoGreetCallback, VCProto.MsgAutoGreetInfo msgAutoGreetInfo, String str) {
        this.parent = autoGreetCallback;
        this.info = msgAutoGreetInfo;
        this.message = str;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ((Observable) obj).subscribe(new AutoGreetConsumer(this), new DbErrorLogConsumer(), Functions.EMPTY_ACTION);
    }
}
