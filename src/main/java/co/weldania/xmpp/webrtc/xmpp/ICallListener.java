package co.weldania.xmpp.webrtc.xmpp;

/**
 * What one call tells its screen: ICE servers handed out (the peer connection may start), time
 * to publish the local stream, publish result, remote stream, established, state changes, the
 * far side's blur and face events, messages, and the end (terminate after connecting, error
 * before).
 */
public interface ICallListener {
    void onUpdateIce(String sid);

    void onCallToPublish(String sid);

    void onPublishResult(String sid, boolean result, String detail);

    void onStreamAdded(String sid);

    void onCallEstablished(String sid, long overseas);

    void onCallStateChange(String sid, Call.CallState oldState, Call.CallState newState);

    void onCallTerminate(String sid, long overseas, String reason, String detail, long channel);

    void onCallError(String sid, String reason, String detail, String rejectType, long chatTime);

    void onFaceRecognition(String sid, boolean result);

    default void onCallBlur(String sid, boolean isBlur) {
    }

    default void onFaceDetect(String sid, boolean detected) {
    }

    default void onFaceIgnore(String sid) {
    }

    default void onCallMessage(String message) {
    }
}
