/*
 * Forwards signaling success and failure results unchanged to a wrapped callback; when that
 * callback is null, both kinds of result are dropped.
 */
package com.torletor.apprtc;


import app.call.signaling.SignalingCallback;

public final class CallbackWrapper implements SignalingCallback<Void> {

    /**
     * May be null; it is a raw type, so results pass through with no generic type check.
     */
    public final SignalingCallback delegate;

    public CallbackWrapper(SignalingCallback observer2) {
        delegate = observer2;
    }

    @Override
    public final void onFailure(Exception e) {
        SignalingCallback callback = delegate;
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    @Override
    public final void onSuccess(String data) {
        SignalingCallback callback = delegate;
        if (callback != null) {
            callback.onSuccess(data);
        }
    }
}
