package session;

import co.weldania.xmpp.webrtc.xmpp.Call;

/**
 * The chat session's notification state: the call in progress (null when none), and whether
 * notifications may be shown now (Home clears it while its message tab is shown).
 */
public final class SessionState {

    private static final SessionState INSTANCE = new SessionState();

    public volatile Call activeCall;
    public volatile boolean allowNotify = true;

    private SessionState() {
    }

    public static SessionState getInstance() {
        return INSTANCE;
    }
}
