package sensitive;

/**
 * Builds the sensitive-word record of a text: the server's record when the message carried one,
 * else a record with no category. The filtered and masked texts fall back to the text itself.
 */
public final class SensitiveInfoFactory {
    private SensitiveInfoFactory() {
    }

    public static MessageExtra create(String text, MessageExtra info) {
        MessageExtra extra = info != null ? info : new MessageExtra();
        extra.text = text;
        if (extra.filteredText == null) {
            extra.filteredText = text;
        }
        if (extra.maskedText == null) {
            extra.maskedText = text;
        }
        return extra;
    }
}
