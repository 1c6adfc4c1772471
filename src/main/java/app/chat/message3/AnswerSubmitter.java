/*
 * Contract for sending a chosen answer for a message, with a readiness check.
 */
package app.chat.message3;

import app.config2.PositionClickListener;

public interface AnswerSubmitter {
    boolean isReady();

    void submit(String answer, String str, PositionClickListener positionClickListener);
}
