/*
 * Callback contract that receives each Message through its single onMessage method.
 */
package app.chat.callback;

import co.weldania.core.dao.Message;

public interface MessageListener {
    void onMessage(Message text);
}
