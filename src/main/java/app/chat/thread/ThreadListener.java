package app.chat.thread;

import app.model.contact.Contact;

/**
 * A conversation list kept up to date by ThreadLoader: told of each conversation that is new or
 * has changed.
 */
public interface ThreadListener {
    void onThreadAdded(Contact contact);

    void onThreadUpdated(Contact contact);
}
