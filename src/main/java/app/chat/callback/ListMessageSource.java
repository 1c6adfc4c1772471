/*
 * Extends MessageListener with getters for a tag list, text and count.
 */
package app.chat.callback;

import java.util.List;

public interface ListMessageSource extends MessageListener {
    List<String> getTags();

    String getText();

    int getCount();
}
