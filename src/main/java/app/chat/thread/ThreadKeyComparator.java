package app.chat.thread;

/**
 * The conversation list's order (PinnedFirstComparator) with the contact of the given jid first.
 */
public final class ThreadKeyComparator extends PinnedFirstComparator {
    public ThreadKeyComparator(String pinnedJid) {
        super(pinnedJid);
    }
}
