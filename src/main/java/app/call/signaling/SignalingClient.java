/*
 * The signaling transport contract: connect, disconnect, send to a session id, and observe.
 * Callers use the remote id as the sessionId. close passes a null callback to sendMessage.
 */
package app.call.signaling;

public interface SignalingClient {

    public interface SignalingObserver {
        void onDisconnected();

        /**
         * Called when an inbound message arrives; the two string arguments come unnamed.
         */
        void onMessageReceived(String str, String str2);
    }

    void addObserver(SignalingObserver observer);

    void connect(String url, SignalingCallback<String> callback);

    void disconnect(SignalingCallback<Void> callback);

    void sendMessage(String message, String sessionId, SignalingCallback<Void> callback);
}
