/*
 * Adapts a call's XMPP signalling to the SignalingClient interface that a peer connection drives.
 * connect and disconnect only set a connected flag and answer their callback at once. While
 * connected, and once the call has a sid, sendMessage wraps each message in an "RtcMessage"
 * request built for the call and stamps it with the next sequence number. Incoming messages and
 * the peer's hang-up reach the registered observers through the package-private deliver and
 * closeByPeer.
 */
package co.weldania.xmpp.webrtc.xmpp;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.call.signaling.SignalingCallback;
import app.call.signaling.SignalingClient;
import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;

/**
 * The signalling channel a Call hands its peer connection: connecting names the far side (its
 * JID as "uid"), messages go to it as numbered RtcMessage IQs of the call, and the messages it
 * sends come back to the observers in order.
 */
final class XmppSignalingChannel implements SignalingClient {
    private final Call call;
    private final CopyOnWriteArrayList<SignalingObserver> observers = new CopyOnWriteArrayList<>();
    /**
     * Starts at 0 and is read with incrementAndGet, so the first message sent carries 1;
     * disconnect does not reset it, so numbering continues across reconnects.
     */
    private final AtomicInteger sequence = new AtomicInteger();
    /**
     * Volatile so that a change made by connect, disconnect or closeByPeer on one thread is seen
     * by sendMessage on another.
     */
    private volatile boolean connected;

    XmppSignalingChannel(Call call) {
        this.call = call;
    }

    @Override
    public void addObserver(SignalingObserver observer) {
        // The contains check keeps one observer from being added twice, which would make it get
        // each message twice.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void connect(String url, SignalingCallback<String> callback) {
        connected = true;
        if (callback == null) {
            return;
        }
        try {
            // The success value is JSON such as {"uid": peer}; org.json's put drops a key whose
            // value is null, so a call with no peer yields "{}".
            callback.onSuccess(new JSONObject().put("uid", call.getPeer()).toString());
        } catch (JSONException e) {
            callback.onFailure(e);
        }
    }

    @Override
    public void disconnect(SignalingCallback<Void> callback) {
        connected = false;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public void sendMessage(String message, String sessionId, SignalingCallback<Void> callback) {
        // Messages sent before connect, after a disconnect or closeByPeer, or before the call has
        // a sid fail through the callback and are not queued.
        if (!connected || call.getSid() == null) {
            if (callback != null) {
                callback.onFailure(new IllegalStateException("signalling channel not connected"));
            }
            return;
        }
        BaseRtcInfo iq = XMPPCallManager.shared().newRequest("RtcMessage", call);
        iq.setRtcMsg(message, sequence.incrementAndGet());
        XMPPIQManager.share().sendRtcIq(iq);
        // Success is reported once the request is handed to the IQ manager, without waiting for
        // any reply.
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** A message of the far side's channel. */
    void deliver(String fromId, String message) {
        for (SignalingObserver observer : observers) {
            observer.onMessageReceived(fromId, message);
        }
    }

    void closeByPeer() {
        connected = false;
        for (SignalingObserver observer : observers) {
            observer.onDisconnected();
        }
    }
}
