package handlers;

import app.chat.callback.MessageListener;
import co.weldania.core.dao.Message;

/**
 * The category listener of a message whose category carries no data of its own (every category
 * but 1, the story choice): it takes nothing from the message. kind tells the categories apart.
 */
public final class FallbackCategoryListener implements MessageListener {
    public final int kind;

    public FallbackCategoryListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMessage(Message message) {
    }
}
