/*
 * Handles a failed translation request by marking the chat message TranslateFailed, which notifies
 * listeners and saves the message.
 */
package app.chat.bootstrap;

import io.reactivex.functions.Consumer;
import app.chat.message2.TranslateState;

public final class TranslateErrorHandler implements Consumer {
    public final TranslationManager translator;
    public final app.chat.message2.ChatMessage message;

    public TranslateErrorHandler(TranslationManager translator, app.chat.message2.ChatMessage message) {
        this.translator = translator;
        this.message = message;
    }

    /**
     * Every error leads to the same state; the Throwable's details are not read.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        TranslationManager.setTranslateState(this.message, TranslateState.TranslateFailed);
    }
}
