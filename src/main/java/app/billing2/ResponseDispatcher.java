/*
 * Adapts an RxJava Consumer to a ResponseCallback. Each emitted value is cast according to the
 * type fixed at construction and passed to the callback, or silently dropped when the callback is
 * null.
 */
package app.billing2;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.ResponseCallback;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ResponseDispatcher implements Consumer {
    // 0 forwards a verify response, any other value forwards a list
    public final int type;
    public final ResponseCallback callback;

    public ResponseDispatcher(ResponseCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        ResponseCallback cb;
        switch (this.type) {
            case 0:
                // The cast runs before the callback null check, so a value of the wrong class
                // throws ClassCastException even when there is no callback.
                VCProto.IABVerifyResponse response = (VCProto.IABVerifyResponse) obj;
                cb = this.callback;
                if (cb != null) {
                    cb.onResult(response);
                    return;
                }
                return;
            default:
                List data = (List) obj;
                cb = this.callback;
                if (cb != null) {
                    cb.onResult(data);
                    return;
                }
                return;
        }
    }
}
