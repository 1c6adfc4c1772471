/*
 * Handles taps on the two answer buttons of a choice prompt: it picks the matching answer text,
 * dismisses the prompt view, then submits the answer with a PositionClickListener built from the
 * message ID, choice data and event listener.
 */
package app.chat.message3;

import android.view.View;

import app.chat.callback.ListMessageSource;

import app.config2.PositionClickListener;

import com.fenrotor.video.live.chat.R;

public final class AnswerClickListener implements View.OnClickListener {
    public final String answer1;
    public final String answer2;
    public final ListMessageSource choiceData;
    public final ChatEventListener listener;
    public final String messageId;
    public final AnswerSubmitter submitter;
    /**
     * Declared as Dismissible, but the constructor takes a ViewDismisser and onClick casts back to
     * it.
     */
    public final Dismissible dismisser;

    public AnswerClickListener(
            String answer1,
            String answer2,
            ViewDismisser dismisser,
            AnswerSubmitter submitter,
            String messageId,
            ListMessageSource choiceData,
            ChatEventListener listener
    ) {
        this.answer1    = answer1;
        this.answer2    = answer2;
        this.dismisser  = dismisser;
        this.submitter  = submitter;
        this.messageId  = messageId;
        this.choiceData = choiceData;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        String answer = null;
        // Any other view ID leaves answer null, so the tap only dismisses the prompt.
        switch (id) {
            case R.id.answer_1:
                answer = this.answer1;
                break;
            case R.id.answer_2:
                answer = this.answer2;
                break;
        }

        ((ViewDismisser) this.dismisser).dismiss();

        // Dismissal runs before and regardless of submission; an empty or missing answer submits
        // nothing.
        if (!android.text.TextUtils.isEmpty(answer)) {
            this.submitter.submit(answer, this.messageId, new PositionClickListener(this.messageId, answer, this.choiceData, this.listener));
        }
    }
}
