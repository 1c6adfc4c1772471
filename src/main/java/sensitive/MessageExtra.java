package sensitive;

import java.util.ArrayList;
import java.util.List;

/**
 * The sensitive-word record of a text message: the categories the server or the local word filter
 * found in it (2 = trade word, 3 = sexy word, 0 = a word that keeps the message from being shown),
 * the original text, the text with the words filtered out and the text with them masked. It travels
 * as the "sensitive_info" JSON of a message.
 */
public class MessageExtra {
    public List<Integer> types = new ArrayList<>();
    public String text;
    public String filteredText;
    public String maskedText;
    public String body;

    public boolean hasFlag(int type) {
        return types != null && types.contains(type);
    }

    /** A message flagged with the given category is not shown. */
    public boolean shouldDiscard(int type) {
        return hasFlag(type);
    }

    public boolean isSensitive() {
        return types != null && !types.isEmpty();
    }

    /** Whether the record carries the text to show in place of the message's own. */
    public boolean hasText() {
        return text != null && !text.isEmpty();
    }

    public boolean isFiltered() {
        return filteredText != null && !filteredText.equals(text);
    }

    /** The categories alone, as the notification side reads them from the same JSON. */
    public static class SensitiveInfo {
        public List<Integer> types = new ArrayList<>();

        public boolean contains(int type) {
            return types != null && types.contains(type);
        }
    }
}
