/*
 * Runs one peer-to-peer call over a signaling channel and an RtcClient peer. PeerObserver turns
 * peer events into CallSession state changes and CallEvents notifications, and sends signaling
 * replies such as chat-accepted. The outgoing steps are sendInvitation, which offers a call to a
 * remote id, and close, which tears everything down on a background thread. The observer,
 * callbacks such as PublishCallback, and close all share state through public fields. The
 * chattingFlag counter, guarded by lock, joins the publish result with the arrival of the remote
 * stream, so onCallEstablished fires once both have happened.
 */
package app.call.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenrotor.video.live.chat.YooApp;
import com.torletor.apprtc.AppRTCAudioManager;
import com.torletor.apprtc.CallbackWrapper;
import com.torletor.apprtc.ConnectionCleanupTask;
import com.torletor.apprtc.RtcClient;

import java.util.ArrayList;
import java.util.Objects;

import app.call.signaling.SignalingCallback;
import app.call.signaling.SignalingClient;
import app.call.signaling.UserAgentInfo;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RendererCommon;
import org.webrtc.voiceengine.WebRtcAudioUtils;

public final class CallSession implements RendererCommon.RendererEvents {
    public AppRTCAudioManager audioManager;
    /**
     * Counts the publish-success and stream-added events. Starts at 0, is incremented under lock,
     * and is bumped from 2 straight to 3, so the value 2 is seen only once.
     */
    public int chattingFlag;
    public final Context context;
    public final EglBase eglBase;
    /**
     * Created on the first close() and never cleared, so later close() calls don't start a second
     * teardown.
     */
    public Thread cleanupThread;
    public FirstFrameListener firstFrameListener;
    /**
     * Emptied by the cleanup thread during close. Nothing here adds to it.
     */
    public final ArrayList pendingCandidates = new ArrayList();
    public RtcClient peer;
    public RtcClient.ClientObserver peerObserver;
    /**
     * Video sink forwarder; close detaches it by setting its target to null, so no more frames are
     * forwarded.
     */
    public final RtcClient.ForwardingVideoSink peerQueue = new RtcClient.ForwardingVideoSink();
    public RtcClient.PeerOptions peerState = new RtcClient.PeerOptions();
    /**
     * Latches true on the first onCallToPublish, so CallEvents.onCallToPublish is forwarded at
     * most once per session.
     */
    public boolean publishing;
    public SignalingClient signaling;
    public CallEvents events;
    /**
     * Posts work to the main looper. close uses it so the audio manager is stopped and cleared on
     * the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public CallState state;
    public final PrintingCallback sendCallback = new PrintingCallback();
    /**
     * Guards chattingFlag for both PeerObserver.onStreamAdded and PublishCallback.onSuccess, which
     * may run on different threads.
     */
    public final Object lock = new Object();

    /**
     * Receives RtcClient events for this session and forwards them to events, which may be null;
     * every forward checks for null first.
     */
    public final class PeerObserver implements RtcClient.ClientObserver {
        public PeerObserver() {
        }

        @Override // com.torletor.apprtc.RtcClient.ClientObserver
        public final void onAccepted() {
            CallEvents callEvents = CallSession.this.events;
            if (callEvents != null) {
                callEvents.onAccepted();
            }
        }

        @Override // com.torletor.apprtc.RtcClient.ClientObserver
        public final void onClosed() {
            CallSession.this.close();
        }

        @Override // com.torletor.apprtc.RtcClient.ClientObserver
        public final void onDisconnected() {
            CallState callState = CallState.DISCONNECTED;
            CallSession callSession = CallSession.this;
            callSession.getClass();
            Objects.toString(callState);
            // Marks the session DISCONNECTED before notifying, so a listener that reads state sees
            // the new value.
            callSession.state = callState;
            CallEvents callEvents = callSession.events;
            if (callEvents != null) {
                callEvents.onServerDisconnected("peerObserver disconnect");
            }
            RtcClient rtcClient = callSession.peer;
            if (rtcClient != null) {
                RtcClient.ClientObserver clientObserver = callSession.peerObserver;
                // Unregisters this observer from the peer and drops both references. After this,
                // sendInvitation returns early because peer is null.
                rtcClient.listeners.remove(clientObserver);
                callSession.peer = null;
                callSession.peerObserver = null;
            }
        }

        @Override // com.torletor.apprtc.RtcClient.ClientObserver
        public final void onInvitationReceived(String str) {
            CallSession callSession = CallSession.this;
            CallEvents callEvents = callSession.events;
            if (callEvents != null) {
                callEvents.onInvited();
            }
            RtcClient rtcClient = callSession.peer;
            PrintingCallback printingCallback = callSession.sendCallback;
            // Only a PENDING peer moves to MATCHED and replies. If an invitation arrives in any
            // other state, the listener is still notified but no chat-accepted is sent.
            if (rtcClient.connectionState == RtcClient.ConnectionState.PENDING) {
                rtcClient.setConnectionState(RtcClient.ConnectionState.MATCHED);
                SignalingClient signalingClient = rtcClient.signalingClient;
                if (signalingClient != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("type", "chat-accepted");
                        // Parses the user-agent string into an object, so it is embedded as nested
                        // JSON rather than as a quoted string.
                        jSONObject.put("ua", new JSONObject(UserAgentInfo.USER_AGENT));
                        signalingClient.sendMessage(jSONObject.toString(), rtcClient.remoteId, printingCallback);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override // com.torletor.apprtc.RtcClient.ClientObserver
        public final void onMessageReceived(String message) {
            CallEvents callEvents = CallSession.this.events;
            if (callEvents != null) {
                callEvents.onMessageReceived(message);
            }
        }

        @Override // com.torletor.apprtc.RtcClient.ClientObserver
        public final void onStreamAdded() {
            CallEvents callEvents = CallSession.this.events;
            if (callEvents != null) {
                callEvents.onStreamAdded();
            }
            Log.w("lbe-call", "onStreamAdded chating flag = " + CallSession.this.chattingFlag);
            // The increment-and-test happens under lock so it cannot interleave with
            // PublishCallback. Example: publish success takes the flag 0→1, then this stream event
            // takes it 1→2, so it is set to 3, state becomes CHATING and onCallEstablished fires.
            // A later event takes it to 4 and fires nothing.
            synchronized (CallSession.this.lock) {
                CallSession callSession = CallSession.this;
                int i = callSession.chattingFlag + 1;
                callSession.chattingFlag = i;
                if (i == 2) {
                    callSession.chattingFlag = i + 1;
                    CallSession.this.state = CallState.CHATING;
                    CallEvents callEvents2 = CallSession.this.events;
                    if (callEvents2 != null) {
                        callEvents2.onCallEstablished();
                    }
                }
            }
        }

        @Override // com.torletor.apprtc.RtcClient.ClientObserver
        public final void onCallToPublish() {
            CallSession callSession = CallSession.this;
            // The check-then-set is not locked; it relies on a single thread delivering this
            // callback.
            if (!callSession.publishing) {
                callSession.publishing = true;
                CallEvents callEvents = callSession.events;
                if (callEvents != null) {
                    callEvents.onCallToPublish();
                }
            }
        }
    }

    public static abstract class AbstractCallback<T> implements SignalingCallback<T> {
    }

    public interface CallEvents {
        void onAccepted();

        void onCallEstablished();

        void onCallToPublish();

        void onInvited();

        void onMessageReceived(String str);

        void onPublishResult(boolean success, String errorMessage);

        void onServerConnected();

        void onServerDisconnected(String reason);

        void onStreamAdded();
    }

    public interface FirstFrameListener {
        void onFirstFrameRendered();
    }

    public enum CallState {
        IDLE,
        CONNECTED,
        CHATING,
        DISCONNECTED
    }

    public CallSession(YooApp yooApp, EglBase eglBase) {
        this.context = yooApp;
        // These static switches choose WebRTC's own echo cancellation, gain control and noise
        // suppression, and they apply to the whole process, not just this session.
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);
        this.peerObserver = new PeerObserver();
        this.publishing = false;
        this.eglBase = eglBase;
        this.chattingFlag = 0;
    }

    /**
     * Appends obj as a JSON value. Arrays recurse element by element, and strings are escaped and
     * quoted by JSONObject.quote. Example: Object[]{"a", 5, null} becomes ["a","5","null"].
     */
    public static void appendJsonValue(StringBuilder sb, Object obj) {
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            sb.append('[');
            for (int i = 0; i < objArr.length; i++) {
                if (i != 0) {
                    sb.append(",");
                }
                appendJsonValue(sb, objArr[i]);
            }
            sb.append(']');
            return;
        }
        if (obj instanceof String) {
            sb.append(JSONObject.quote((String) obj));
            return;
        }
        // Any other value, numbers included, is written as its toString wrapped in quotes without
        // escaping, so a value containing a quote character would break the output.
        sb.append('\"');
        sb.append(obj);
        sb.append('\"');
    }

    @Override // org.webrtc.RendererCommon.RendererEvents
    public final void onFirstFrameRendered() {
        FirstFrameListener firstFrameListener = this.firstFrameListener;
        if (firstFrameListener != null) {
            firstFrameListener.onFirstFrameRendered();
        }
    }

    @Override // org.webrtc.RendererCommon.RendererEvents
    public final void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
    }

    /**
     * Does nothing when there is no peer, for example after onDisconnected. A JSONException while
     * building the message is ignored and no invitation is sent.
     */
    public final void sendInvitation(String remoteId) {
        RtcClient rtcClient = this.peer;
        if (rtcClient == null) {
            return;
        }
        PrintingCallback printingCallback = this.sendCallback;
        // remoteId is set before the message is sent because sendMessage reads rtcClient.remoteId
        // as the destination.
        rtcClient.remoteId = remoteId;
        rtcClient.setConnectionState(RtcClient.ConnectionState.OFFERED);
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("type", "chat-invitation");
            jSONObject.put("ua", new JSONObject(UserAgentInfo.USER_AGENT));
            rtcClient.signalingClient.sendMessage(jSONObject.toString(), rtcClient.remoteId, printingCallback);
        } catch (JSONException e) {
        }
    }

    public final synchronized void close() {
        // Audio teardown runs on the main thread on every close() call; after the first,
        // audioManager is null and the posted task does nothing.
        this.mainHandler.post(() -> { if (audioManager != null) { audioManager.stop(); audioManager = null; } });
        // The method is synchronized, so two concurrent close() calls cannot both see null and
        // start two threads.
        if (this.cleanupThread == null) {
            this.cleanupThread = new Thread() {
                @Override
                public final void run() {
                    RtcClient rtcClient = CallSession.this.peer;
                    if (rtcClient != null) {
                        MediaStream mediaStream = rtcClient.mediaStream;
                        if (mediaStream != null) {
                            PeerConnection peerConnection = rtcClient.peerConnection;
                            if (peerConnection != null) {
                                peerConnection.removeStream(mediaStream);
                            }
                        }
                    }
                    CallSession callSession = CallSession.this;
                    // Order on the cleanup thread: remove the local stream from the peer
                    // connection, clear the candidates, detach the video sink, send chat-closed,
                    // then disconnect signaling.
                    callSession.pendingCandidates.clear();
                    callSession.peerQueue.setTarget(null);
                    RtcClient rtcClient2 = CallSession.this.peer;
                    if (rtcClient2 != null) {
                        // Whether disconnect succeeds or fails, the same cleanup follows: a
                        // ConnectionCleanupTask is queued on the peer's executor. Both branches
                        // read the peer field when the callback runs, not rtcClient2.
                        AbstractCallback<Void> disconnectCallback = new AbstractCallback<Void>() {
                            @Override // app.call.signaling.SignalingCallback
                            public final void onFailure(Exception exc) {
                                RtcClient rtcClient3 = CallSession.this.peer;
                                rtcClient3.getClass();
                                try {
                                    rtcClient3.executor.execute(new ConnectionCleanupTask(rtcClient3));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override // app.call.signaling.SignalingCallback
                            public final void onSuccess(String str) {
                                RtcClient rtcClient3 = CallSession.this.peer;
                                rtcClient3.getClass();
                                try {
                                    rtcClient3.executor.execute(new ConnectionCleanupTask(rtcClient3));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        // Locks the peer so that sending chat-closed and disconnecting happen as
                        // one step with respect to other code that synchronizes on the same
                        // RtcClient.
                        synchronized (rtcClient2) {
                            SignalingClient signalingClient = rtcClient2.signalingClient;
                            if (signalingClient != null) {
                                try {
                                    JSONObject jSONObject = new JSONObject();
                                    jSONObject.put("type", "chat-closed");
                                    // chat-closed is sent with no callback, so its result is not
                                    // reported. Disconnect follows without waiting for it.
                                    signalingClient.sendMessage(jSONObject.toString(), rtcClient2.remoteId, null);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            SignalingClient signalingClient2 = rtcClient2.signalingClient;
                            if (signalingClient2 != null) {
                                signalingClient2.disconnect(new CallbackWrapper(disconnectCallback));
                            }
                        }
                    }
                }
            };
            this.cleanupThread.start();
        }
    }
}
