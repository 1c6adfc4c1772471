/*
 * A send callback that prints the stack trace of any failure and ignores success. CallSession
 * shares one instance for its invitation and acceptance messages.
 */
package app.call.session;

import app.call.signaling.SignalingCallback;

public final class PrintingCallback implements SignalingCallback<Void> {
    @Override // app.call.signaling.SignalingCallback
    public final void onFailure(Exception exc) {
        exc.printStackTrace();
    }

    @Override // app.call.signaling.SignalingCallback
    public final void onSuccess(String str) {
    }
}
