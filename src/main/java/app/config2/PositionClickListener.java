package app.config2;

import app.chat.callback.ListMessageSource;
import app.chat.message3.ChatEventListener;
import app.chat.message3.ChoiceMessageData;
import app.chat.message3.MessageInserter;
import app.config.ChatDaoHelper;
import co.weldania.core.dao.Thread;

/**
 * Told once a story answer is stored: the chosen answer is written into the thread with the
 * target as the user's own message, and the chat is told of it.
 */
public final class PositionClickListener {
    public final String targetJid;
    public final String answer;
    public final ListMessageSource choiceData;
    public final ChatEventListener listener;

    public PositionClickListener(String targetJid, String answer, ListMessageSource choiceData, ChatEventListener listener) {
        this.targetJid = targetJid;
        this.answer = answer;
        this.choiceData = choiceData;
        this.listener = listener;
    }

    public void onSuccess() {
        ChoiceMessageData data = (ChoiceMessageData) choiceData;
        Thread thread = ChatDaoHelper.fetchThreadByEntityId(targetJid);
        if (thread != null) {
            new MessageInserter(answer, data.step, data.identifyName, listener).apply(thread);
        }
    }
}
