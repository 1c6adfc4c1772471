/*
 * Runnable that reports success to a stored callback: the constructor takes a PublishCallback,
 * kept as a SignalingCallback, and run() calls onSuccess(null) on it, doing nothing when it is
 * null.
 */
package com.torletor.apprtc;

import app.call.session.PublishCallback;
import app.call.signaling.SignalingCallback;

public final class CallbackNotifyTask implements Runnable {
    public final SignalingCallback callback;

    @Override // java.lang.Runnable
    public final void run() {
        SignalingCallback signalingCallback = this.callback;
        if (signalingCallback == null) {
            return;
        }
        signalingCallback.onSuccess(null);
    }

    public CallbackNotifyTask(PublishCallback publishCallback) {
        this.callback = publishCallback;
    }
}
