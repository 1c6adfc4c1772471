package co.weldania.xmpp.webrtc.xmpp;

import app.call.CallEndReason;

/**
 * What the call manager tells the app about every call: a call came in, a call ended (and why,
 * from this side's view).
 */
public interface ICallManagerListener {
    default void onCallIn(String sid, Call call) {
    }

    void onCallEnded(Call call, CallEndReason reason);
}
