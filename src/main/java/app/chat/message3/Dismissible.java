/*
 * Anything that can remove itself from view, such as a choice prompt.
 */
package app.chat.message3;

public interface Dismissible {
    void dismiss();
}
