package co.weldania.xmpp.webrtc.xmpp;

import android.text.TextUtils;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jxmpp.jid.impl.JidCreate;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.call.CallEndReason;
import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;

/**
 * Keeps the calls of this device and runs their control over XMPP: the caller's SessionRequest
 * goes to the contact, whose side answers with the call id (or, when busy, rejects at once);
 * CallAccept hands out the relay servers and lets both ends start their peer connection; cancel,
 * reject, connect, terminate and fail end or mark the call on both sides. Each call's listener
 * and the manager listeners hear of what happens.
 */
public class XMPPCallManager {
    private static XMPPCallManager instance;

    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    private final CopyOnWriteArrayList<ICallManagerListener> managerListeners = new CopyOnWriteArrayList<>();
    /** Ends the far side sent before this side learnt the call id from the SessionRequest result. */
    private final Map<String, BaseRtcInfo> earlyRequests = new ConcurrentHashMap<>();
    /** Calls whose end the listeners have heard. A call its screen marked over on leaving is still told to the far side. */
    private final java.util.Set<Call> ended = java.util.Collections.newSetFromMap(new ConcurrentHashMap<>());
    private String clientIP;
    private AbstractXMPPConnection registeredOn;

    public static synchronized XMPPCallManager shared() {
        if (instance == null) {
            instance = new XMPPCallManager();
            ProviderManager.addIQProvider(BaseRtcInfo.ELEMENT, BaseRtcInfo.NAMESPACE, new BaseRtcInfo.Provider());
        }
        return instance;
    }

    public void addCallManagerListener(ICallManagerListener listener) {
        if (!managerListeners.contains(listener)) {
            managerListeners.add(listener);
        }
    }

    public void removeCallManagerListener(ICallManagerListener listener) {
        managerListeners.remove(listener);
    }

    public void setClientIP(String ip) {
        this.clientIP = ip;
    }

    public String getClientIP() {
        return clientIP;
    }

    /** True while no call of this device is going on. */
    public boolean isIdle() {
        for (Call call : calls.values()) {
            if (!call.isCallEnded()) {
                return false;
            }
        }
        return true;
    }

    public Call getCallById(String id) {
        return id == null ? null : calls.get(id);
    }

    void onSidChanged(Call call, String oldSid) {
        if (call.getSid() != null) {
            calls.put(call.getSid(), call);
        }
    }

    /**
     * Takes the incoming calls and call messages of the signed-in connection. Called again after
     * a reconnect, it moves to the new connection.
     */
    public synchronized void registerHandlers() {
        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null || connection == registeredOn) {
            return;
        }
        registeredOn = connection;
        connection.registerIQRequestHandler(new AbstractIqRequestHandler(BaseRtcInfo.ELEMENT, BaseRtcInfo.NAMESPACE,
                IQ.Type.set, IQRequestHandler.Mode.sync) {
            @Override
            public IQ handleIQRequest(IQ iqRequest) {
                return handleRequest((BaseRtcInfo) iqRequest);
            }
        });
    }

    // ---- the caller's side ----

    /** Sends the call's SessionRequest to the contact; until the answer the call is known by the stanza id. */
    public void startCall(Call call) {
        registerHandlers();
        call.setCallRole(Call.CallRole.CALLER);
        BaseRtcInfo iq = new BaseRtcInfo("SessionRequest", null);
        iq.setType(IQ.Type.set);
        iq.setTo(JidCreate.fromOrThrowUnchecked(call.getCallee()));
        for (Map.Entry<String, String> param : call.getTransmitParams().entrySet()) {
            iq.putParam(param.getKey(), param.getValue());
        }
        iq.putParam("type", call.getCallStreams().name());
        calls.put(iq.getStanzaId(), call);
        XMPPIQManager.share().sendCallIqEx(iq);
    }

    /** The far side handed out the call id: the call rings there. */
    public synchronized void handleCallResponse(String sid) {
        Call call = getCallById(sid);
        if (call == null) {
            return;
        }
        BaseRtcInfo early = earlyRequests.remove(sid);
        if (early != null) {
            handleRequest(early);
        }
    }

    /** The call was accepted: its relay servers are known and the peer connection may start. */
    public void handleIceServer(String sid) {
        Call call = getCallById(sid);
        if (call == null || call.isCallEnded()) {
            return;
        }
        ICallListener listener = call.getCallListener();
        if (listener != null) {
            listener.onUpdateIce(sid);
        }
    }

    /** A call checked as still ringing comes in. */
    public void handleCallIn(String sid) {
        Call call = getCallById(sid);
        if (call == null || call.isCallEnded()) {
            return;
        }
        for (ICallManagerListener listener : managerListeners) {
            listener.onCallIn(sid, call);
        }
    }

    /**
     * Ends the call for the reason the far side or the transport gave: an end after the peers
     * connected is a terminate, before it an error; the manager listeners get the reason from
     * this side's view.
     */
    public void handleCallEnd(String sid, String reason, String detail) {
        Call call = getCallById(sid);
        if (call == null || call.isCallEnded()) {
            return;
        }
        boolean connected = call.getCallState() == Call.CallState.CALLING;
        boolean caller = call.getCallRole() == Call.CallRole.CALLER;
        CallEndReason endReason;
        Call.CallState state = Call.CallState.OVER;
        String rejectType = "";
        if (connected) {
            endReason = "fail".equals(reason) ? CallEndReason.CONNECTION_FAILED
                    : caller ? CallEndReason.CONNECT_OUTGOING : CallEndReason.CONNECT_INCOMING;
        } else if ("busy".equals(reason)) {
            endReason = CallEndReason.PEER_BUSY;
            state = Call.CallState.REJECT;
            rejectType = "busy";
        } else if ("reject".equals(reason)) {
            endReason = CallEndReason.PEER_REJECTED;
            state = Call.CallState.REJECT;
            rejectType = detail != null ? detail : "";
        } else if ("cancel".equals(reason)) {
            endReason = caller ? CallEndReason.SELF_CANCEL : CallEndReason.PEER_CANCELLED;
            state = Call.CallState.CANCEL;
        } else if ("call_type_err".equals(reason)) {
            endReason = CallEndReason.PEER_OFFLINE;
        } else {
            endReason = CallEndReason.CONNECTION_FAILED;
        }
        long chatTime = call.getCallTime();
        if (call.getSid() == null) {
            // the request failed before the far side handed out an id: the call is known by its request's id
            call.setSid(sid);
        }
        call.setCallState(state, reason);
        if (call.getSid() != null) {
            ICallListener listener = call.getCallListener();
            if (listener != null) {
                if (connected) {
                    listener.onCallTerminate(call.getSid(), 0, reason, detail != null ? detail : "", 0);
                } else {
                    listener.onCallError(call.getSid(), reason, detail != null ? detail : "", rejectType, chatTime);
                }
            }
        }
        callEnded(call, endReason);
    }

    private void callEnded(Call call, CallEndReason reason) {
        if (!ended.add(call)) {
            return;
        }
        call.channel().closeByPeer();
        if (reason == CallEndReason.SELF_REJECTED) {
            // a call declined on its ring screen is written into the thread by the screen's reject broadcast
            return;
        }
        for (ICallManagerListener listener : managerListeners) {
            listener.onCallEnded(call, reason);
        }
    }

    // ---- both sides ----

    BaseRtcInfo newRequest(String action, Call call) {
        BaseRtcInfo iq = new BaseRtcInfo(action, call.getSid());
        iq.setType(IQ.Type.set);
        iq.setTo(JidCreate.fromOrThrowUnchecked(call.peerJid != null ? call.peerJid : call.getPeer()));
        return iq;
    }

    private boolean send(String action, String sid, String name, String value) {
        Call call = getCallById(sid);
        if (call == null) {
            return false;
        }
        BaseRtcInfo iq = newRequest(action, call);
        iq.putParam(name, value);
        XMPPIQManager.share().sendCallIqEx(iq);
        return true;
    }

    /** The callee answers: the caller learns of it, and the relay servers come with the result. */
    public void sendCallAccept(String sid) {
        send("CallAccept", sid, null, null);
    }

    /** The caller hangs up before the callee answered. */
    public void sendCallCancel(String sid) {
        Call call = getCallById(sid);
        if (call == null || ended.contains(call)) {
            return;
        }
        call.setCallState(Call.CallState.CANCEL, "cancel");
        send("CallCancel", sid, null, null);
        callEnded(call, CallEndReason.SELF_CANCEL);
    }

    /** The callee declines: "active" when the user hung up, "passive" when the screen went away. */
    public void sendCallReject(String sid, String rejectType) {
        Call call = getCallById(sid);
        if (call == null || ended.contains(call)) {
            return;
        }
        call.setCallState(Call.CallState.REJECT, rejectType);
        send("CallReject", sid, "reject_type", rejectType);
        callEnded(call, "passive".equals(rejectType) ? CallEndReason.MISSED : CallEndReason.SELF_REJECTED);
    }

    /** The peers are connected: the call is on. */
    public void sendRtcConnect(String sid) {
        Call call = getCallById(sid);
        if (call == null || call.isCallEnded()) {
            return;
        }
        call.setCallState(Call.CallState.CALLING, "connect");
        send("RtcConnect", sid, null, null);
    }

    /** This side hangs up a connected call. */
    public void sendRtcTerminate(String sid) {
        Call call = getCallById(sid);
        if (call == null || call.isCallEnded()) {
            return;
        }
        boolean connected = call.getCallState() == Call.CallState.CALLING;
        call.setCallState(Call.CallState.OVER, "terminate");
        send("RtcTerminate", sid, null, null);
        callEnded(call, !connected ? CallEndReason.CONNECTION_FAILED
                : call.getCallRole() == Call.CallRole.CALLER ? CallEndReason.CONNECT_OUTGOING : CallEndReason.CONNECT_INCOMING);
    }

    /** The peer connection could not be set up. */
    public void sendRtcFail(String sid) {
        Call call = getCallById(sid);
        if (call == null || ended.contains(call)) {
            return;
        }
        call.setCallState(Call.CallState.OVER, "fail");
        send("RtcFail", sid, null, null);
        callEnded(call, CallEndReason.CONNECTION_FAILED);
    }

    public void sendBlur(String sid, boolean blur) {
        send(blur ? "Blur" : "BlurCancel", sid, null, null);
    }

    public void sendFaceDetect(Call call, boolean detected) {
        if (call != null) {
            send("Recognition", call.getSid(), "face", String.valueOf(detected));
        }
    }

    // ---- requests from the far side ----

    private synchronized IQ handleRequest(BaseRtcInfo request) {
        String action = request.getAction();
        String from = request.getFrom() != null ? request.getFrom().toString() : null;
        if ("SessionRequest".equals(action)) {
            return handleSessionRequest(request, from);
        }
        Call call = getCallById(request.getSid());
        if (call == null) {
            if (("CallReject".equals(action) || "CallCancel".equals(action)) && request.getSid() != null) {
                earlyRequests.put(request.getSid(), request);
                return request.createReply(IQ.Type.result);
            }
            return IQ.createErrorResponse(request, org.jivesoftware.smack.packet.XMPPError.Condition.item_not_found);
        }
        if (from != null) {
            call.peerJid = from;
        }
        String sid = call.getSid();
        ICallListener listener = call.getCallListener();
        switch (action) {
            case "CallAccept":
                call.setIceServers(request.getIceServers());
                handleIceServer(sid);
                break;
            case "CallCancel":
                handleCallEnd(sid, "cancel", null);
                break;
            case "CallReject":
                String type = request.getParam("reject_type");
                handleCallEnd(sid, "busy".equals(type) ? "busy" : "reject", type);
                break;
            case "RtcConnect":
                if (!call.isCallEnded()) {
                    call.setCallState(Call.CallState.CALLING, "connect");
                }
                break;
            case "RtcTerminate":
                handleCallEnd(sid, "terminate", null);
                break;
            case "RtcFail":
                handleCallEnd(sid, "fail", null);
                break;
            case "RtcMessage":
                call.channel().deliver(call.getPeer(), request.getmRtcMsg());
                break;
            case "Blur":
            case "BlurCancel":
                if (listener != null) listener.onCallBlur(sid, "Blur".equals(action));
                break;
            case "Recognition":
                if (listener != null) listener.onFaceDetect(sid, Boolean.parseBoolean(request.getParam("face")));
                break;
            default:
                break;
        }
        BaseRtcInfo reply = request.createReply(IQ.Type.result);
        if ("CallAccept".equals(action)) {
            reply.getIceServers().addAll(call.getIceServers());
        }
        return reply;
    }

    /** A contact calls: busy answers with the call id and rejects at once, else the call rings here. */
    private IQ handleSessionRequest(BaseRtcInfo request, String from) {
        boolean idle = isIdle();
        String callerJid = from != null ? from.split("/")[0] : null;
        String me = XMPPManager.shared().getConnection().getUser().asBareJid().toString();
        Call call = new Call(callerJid, me, Call.CallType.P2P,
                "AUDIO".equals(request.getParam("type")) ? Call.CallStreams.AUDIO : Call.CallStreams.VIDEO,
                request.getParam("root"), request.getParam("source"));
        call.setCallRole(Call.CallRole.CALLEE);
        call.peerJid = from;
        for (Map.Entry<String, String> param : request.getParams().entrySet()) {
            call.putTransmitParam(param.getKey(), param.getValue());
        }
        String sid = UUID.randomUUID().toString().replace("-", "");
        call.setSid(sid);
        BaseRtcInfo reply = request.createReply(IQ.Type.result);
        reply.setSid(sid);
        if (!idle) {
            call.setCallState(Call.CallState.REJECT, "busy");
            BaseRtcInfo reject = newRequest("CallReject", call);
            reject.putParam("reject_type", "busy");
            new Thread(() -> XMPPIQManager.share().sendCallIqEx(reject), "CallReject").start();
            return reply;
        }
        if (!TextUtils.isEmpty(request.getParam("source"))) {
            call.setSource(request.getParam("source"));
        }
        for (ICallManagerListener listener : managerListeners) {
            listener.onCallIn(sid, call);
        }
        return reply;
    }
}
