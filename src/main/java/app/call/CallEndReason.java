package app.call;

/**
 * How a call ended, seen from this side; stored by name with the call record.
 */
public enum CallEndReason {
    INITIAL,
    NO_ANSWER,
    SELF_CANCEL,
    PEER_BUSY,
    PEER_OFFLINE,
    PEER_REJECTED,
    MISSED,
    SELF_REJECTED,
    PEER_CANCELLED,
    CONNECTION_FAILED,
    CONNECT_OUTGOING,
    CONNECT_INCOMING
}
