package types;

/**
 * Thread type bits of the chat database: CHAT is a one-to-one chat with another user; the help
 * service's thread is 8 and the pay-help service's 16. Thread.typeIs tests these as bits.
 */
public final class ThreadKind {
    public static final int CHAT = 2;
}
