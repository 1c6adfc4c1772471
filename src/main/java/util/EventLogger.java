package util;

/**
 * String helpers for messages built from a fixed text and a value.
 */
public final class EventLogger {
    private EventLogger() {
    }

    /** The text followed by the value's string form ("null" for null). */
    public static String concat(String text, Object value) {
        return text + value;
    }

    /** Same as {@link #concat}. */
    public static String buildMessage(String text, Object value) {
        return text + value;
    }
}
