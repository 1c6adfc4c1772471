/*
 * Holds one mutable integer setting, starting at 0, and an empty listener interface.
 */
package app.chat.settings;

public final class ChatSettings {
    public int value = 0;

    public interface Listener {
    }
}
