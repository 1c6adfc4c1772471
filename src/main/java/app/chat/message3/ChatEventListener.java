/*
 * Callbacks for choice clicks, prompt dismissal and locally added chat messages.
 */
package app.chat.message3;

import app.event.Event;

public interface ChatEventListener {
    void onChoiceClicked(Dismissible dismissible, int i);

    void onDismiss();

    void onMessageAdded(Event event);
}
