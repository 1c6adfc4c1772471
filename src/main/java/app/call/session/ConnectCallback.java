/*
 * Handles the outcome of connecting to the signaling server. On success the session becomes
 * CONNECTED and the listener is told. On failure the listener gets onServerDisconnected("connect
 * failed") and the whole session is closed.
 */
package app.call.session;

import java.util.Objects;

import app.call.signaling.SignalingCallback;

public final class ConnectCallback implements SignalingCallback<String> {
    public final CallSession session;

    public ConnectCallback(CallSession callSession) {
        this.session = callSession;
    }

    @Override // app.call.signaling.SignalingCallback
    public final void onFailure(Exception exc) {
        CallSession callSession = this.session;
        CallSession.CallEvents callEvents = callSession.events;
        if (callEvents != null) {
            callEvents.onServerDisconnected("connect failed");
        }
        // Closing after a failed connect starts the same teardown thread as a normal hang-up.
        callSession.close();
    }

    @Override // app.call.signaling.SignalingCallback
    public final void onSuccess(String str) {
        CallSession.CallState callState = CallSession.CallState.CONNECTED;
        CallSession callSession = this.session;
        callSession.getClass();
        Objects.toString(callState);
        callSession.state = callState;
        CallSession.CallEvents callEvents = callSession.events;
        if (callEvents != null) {
            callEvents.onServerConnected();
        }
    }
}
