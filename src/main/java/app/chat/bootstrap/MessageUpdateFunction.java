/*
 * Rx mapping step that saves a ChatMessage through ChatMessageUtils.persistMessage and emits TRUE,
 * or FALSE when the save throws; sendMessage builds its pipeline around it.
 */
package app.chat.bootstrap;

import app.chat.message.ChatMessage;

public final class MessageUpdateFunction implements io.reactivex.functions.Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        ChatMessage message;
        Boolean result;
        message = (ChatMessage) obj;
        try {
            ChatMessageUtils.persistMessage(message);
            result = Boolean.TRUE;
        } catch (Exception e) {
            result = Boolean.FALSE;
        }
        return result;
    }
}
