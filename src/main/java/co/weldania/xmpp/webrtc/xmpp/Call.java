package co.weldania.xmpp.webrtc.xmpp;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.call.session.CallSession;
import app.call.signaling.SignalingClient;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;

/**
 * One call between the account and a contact: who called whom, its sid (the stanza id of the
 * request until the far side hands out the call id), its state, the parameters sent with the
 * request, the relay servers and the signalling channel of its peer connection.
 */
public class Call {
    public enum CallType { P2P }

    public enum CallStreams { AUDIO, VIDEO }

    public enum CallRole { CALLER, CALLEE }

    /** IDLE until the peers connect, CALLING while they talk; CANCEL, REJECT and OVER are ends. */
    public enum CallState { IDLE, CALLING, CANCEL, REJECT, OVER }

    public interface OnSidChangeListener {
        void onSidChanged(String sid);
    }

    private final String caller;
    private final String callee;
    private final CallType callType;
    private final CallStreams callStreams;
    private final String root;
    private String source;
    private String sid;
    private CallRole callRole = CallRole.CALLER;
    private CallState callState = CallState.IDLE;
    private CallState oldState = CallState.IDLE;
    private String stateReason;
    private boolean swap;
    private long connectedAt;
    private long callTime;
    /** The far side's full JID, known from its first stanza. */
    String peerJid;
    private final Map<String, String> transmitParams = new LinkedHashMap<>();
    private final List<BaseRtcInfo.IceServer> iceServers = new ArrayList<>();
    private ICallListener callListener;
    private OnSidChangeListener onSidChangeListener;
    private CallSession rtcService;
    private final XmppSignalingChannel xmppChannel = new XmppSignalingChannel(this);

    public Call(String caller, String callee, CallType callType, CallStreams callStreams, String root, String source) {
        this.caller = caller;
        this.callee = callee;
        this.callType = callType;
        this.callStreams = callStreams;
        this.root = root;
        this.source = source;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        String old = this.sid;
        this.sid = sid;
        XMPPCallManager.shared().onSidChanged(this, old);
        OnSidChangeListener listener = onSidChangeListener;
        if (listener != null) {
            listener.onSidChanged(sid);
        }
    }

    public String getCaller() {
        return caller;
    }

    public String getCallee() {
        return callee;
    }

    /** The other party's bare JID, from this side's view. */
    public String getPeer() {
        return callRole == CallRole.CALLER ? callee : caller;
    }

    public CallType getCallType() {
        return callType;
    }

    public CallStreams getCallStreams() {
        return callStreams;
    }

    public String getRoot() {
        return root;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /** Where the call was started from, as the request carried it. */
    public String getPhoneSource() {
        String phoneSource = transmitParams.get("source");
        return phoneSource != null ? phoneSource : (source != null ? source : "");
    }

    public String getGPhoneType() {
        String type = transmitParams.get("phone_type");
        return type != null ? type : "";
    }

    public CallRole getCallRole() {
        return callRole;
    }

    public void setCallRole(CallRole callRole) {
        this.callRole = callRole;
    }

    public boolean isSwap() {
        return swap;
    }

    public void setSwap(boolean swap) {
        this.swap = swap;
    }

    public synchronized CallState getCallState() {
        return callState;
    }

    public synchronized CallState getOldState() {
        return oldState;
    }

    public String getStateReason() {
        return stateReason;
    }

    /** Moves to the state; the time in CALLING is kept as the call time. The listener hears of the change. */
    public void setCallState(CallState state, String why) {
        CallState previous;
        synchronized (this) {
            if (callState == state) {
                return;
            }
            previous = callState;
            oldState = previous;
            callState = state;
            stateReason = why;
            if (state == CallState.CALLING) {
                connectedAt = SystemClock.elapsedRealtime();
            } else if (previous == CallState.CALLING) {
                callTime = SystemClock.elapsedRealtime() - connectedAt;
            }
        }
        ICallListener listener = callListener;
        if (listener != null && sid != null) {
            listener.onCallStateChange(sid, previous, state);
        }
    }

    public synchronized boolean isCallEnded() {
        return callState == CallState.CANCEL || callState == CallState.REJECT || callState == CallState.OVER;
    }

    /** Milliseconds the peers were connected; while connected, up to now. */
    public synchronized long getCallTime() {
        if (callState == CallState.CALLING) {
            return SystemClock.elapsedRealtime() - connectedAt;
        }
        return callTime;
    }

    public void putTransmitParam(String key, String value) {
        if (value != null) {
            transmitParams.put(key, value);
        }
    }

    public Map<String, String> getTransmitParams() {
        return transmitParams;
    }

    public ICallListener getCallListener() {
        return callListener;
    }

    public void setCallListener(ICallListener callListener) {
        this.callListener = callListener;
    }

    public void setOnSidChangeListener(OnSidChangeListener listener) {
        this.onSidChangeListener = listener;
    }

    public List<BaseRtcInfo.IceServer> getIceServers() {
        return iceServers;
    }

    void setIceServers(List<BaseRtcInfo.IceServer> servers) {
        iceServers.clear();
        iceServers.addAll(servers);
    }

    /** The signalling channel of this call's peer connection: the chat-* messages travel as RtcMessage IQs. */
    public SignalingClient getXmppChannel() {
        return xmppChannel;
    }

    XmppSignalingChannel channel() {
        return xmppChannel;
    }

    public CallSession getRtcService() {
        return rtcService;
    }

    public void setRtcService(CallSession rtcService) {
        this.rtcService = rtcService;
    }
}
