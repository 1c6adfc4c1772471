/*
 * Holds a choice prompt's state parsed from a message: onMessage fills step, choice, message ID,
 * label and two answers, and the list-source getters expose step as the count, the label as text
 * and the answers as tags.
 */
package app.chat.message3;

import app.chat.callback.ListMessageSource;

import co.weldania.core.dao.Message;

import java.util.ArrayList;
import java.util.List;

public final class ChoiceMessageData implements ListMessageSource {
    public String identifyName = null;
    public int step;
    public List<String> answers;
    public String useChoice = null;
    public String msgId = null;

    @Override
    public final int getCount() {
        return this.step;
    }

    @Override
    public final String getText() {
        return this.identifyName;
    }

    @Override
    public final List<String> getTags() {
        return this.answers;
    }

    @Override
    public final void onMessage(Message message) {
        // Each key is read in its own try, so one bad value keeps that field's previous value
        // without stopping the rest; a missing or non-numeric step leaves step unchanged, 0 at
        // first.
        try {
            this.step = Integer.valueOf((String) message.valueForKey("step"));
        } catch (Exception error) {
        }

        try {
            this.useChoice = (String) message.valueForKey("use_choice");
        } catch (Exception error) {
        }

        try {
            this.msgId = (String) message.valueForKey("msg-id");
        } catch (Exception error2) {
        }
        try {
            this.identifyName = (String) message.valueForKey("identify_name");
        } catch (Exception error) {
        }

        try {
            ArrayList<String> list = new ArrayList<>();
            list.add((String) message.valueForKey("answer1"));
            list.add((String) message.valueForKey("answer2"));
            this.answers = list;
        } catch (Exception error) {

        }

    }
}
