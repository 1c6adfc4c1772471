/*
 * Handles the result of publishing the local stream. Failure reports onPublishResult(false,
 * exception text). Success reports onPublishResult(true, "") and then counts one of the two events
 * that lead to CHATING, the other being the peer's onStreamAdded.
 */
package app.call.session;

import android.os.SystemClock;
import android.util.Log;

import java.util.Objects;

import app.call.signaling.SignalingCallback;

public final class PublishCallback implements SignalingCallback<Void> {
    public final CallSession session;

    public PublishCallback(CallSession callSession) {
        this.session = callSession;
    }

    @Override // app.call.signaling.SignalingCallback
    public final void onFailure(Exception exc) {
        CallSession.CallEvents callEvents = this.session.events;
        if (callEvents != null) {
            // The failure message is the exception's toString, which holds the class name and
            // message.
            callEvents.onPublishResult(false, exc.toString());
        }
        exc.printStackTrace();
    }

    @Override // app.call.signaling.SignalingCallback
    public final void onSuccess(String str) {
        Log.w("lbe-call", "publish chating flag = " + this.session.chattingFlag);
        CallSession.CallEvents callEvents = this.session.events;
        if (callEvents != null) {
            callEvents.onPublishResult(true, "");
        }
        CallSession callSession = this.session;
        SystemClock.elapsedRealtime();
        callSession.getClass();
        // Uses the session's lock, the same one that onStreamAdded holds, so the two increments
        // cannot race. Example: if the stream was already added, chattingFlag is 1, becomes 2
        // here, is set to 3, and the call is established.
        synchronized (this.session.lock) {
            CallSession callSession2 = this.session;
            int i = callSession2.chattingFlag + 1;
            callSession2.chattingFlag = i;
            if (i == 2) {
                callSession2.chattingFlag = i + 1;
                CallSession.CallState callState = CallSession.CallState.CHATING;
                callSession2.getClass();
                Objects.toString(callState);
                callSession2.state = callState;
                CallSession.CallEvents callEvents2 = this.session.events;
                if (callEvents2 != null) {
                    callEvents2.onCallEstablished();
                }
            }
        }
    }
}
