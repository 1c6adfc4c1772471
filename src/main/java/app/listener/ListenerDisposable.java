package app.listener;

/**
 * A listener that can take itself off what it listens to (XMPPChatParticipantListener leaves its
 * room's participant listeners).
 */
public interface ListenerDisposable {
    void dispose();
}
