package app.chat.bootstrap;

import io.reactivex.functions.Consumer;
import messagetypes.TextChatMessage;
import app.chat.message2.TranslateState;

/**
 * Marks the message's translation failed on any request error; the throwable itself is ignored.
 */
public final class TranslateErrorHandler implements Consumer {
    public final TranslationManager translator;
    public final TextChatMessage message;

    public TranslateErrorHandler(TranslationManager translator, TextChatMessage message) {
        this.translator = translator;
        this.message = message;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
        // Sets the state, notifies the thread listeners, and saves the message.
        TranslationManager.setTranslateState(this.message, TranslateState.TranslateFailed);
    }
}
