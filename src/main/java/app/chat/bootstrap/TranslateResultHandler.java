/*
 * Takes a translation response for one chat message and either stores the translated text and
 * marks success, or marks failure. Both outcomes go through TranslationManager.setTranslateState,
 * which notifies listeners and saves the message.
 */
package app.chat.bootstrap;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;
import app.chat.message2.TranslateState;

public final class TranslateResultHandler implements Consumer {
    public final TranslationManager translator;
    public final app.chat.message2.ChatMessage message;

    public TranslateResultHandler(TranslationManager translator, app.chat.message2.ChatMessage message) {
        this.translator = translator;
        this.message = message;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        VCProto.TranslateResponse translateResponse = (VCProto.TranslateResponse) obj;
        app.chat.message2.ChatMessage chatMessage = this.message;
        // A null response or a status other than 1 counts as failure, and no text is stored.
        if (translateResponse == null || translateResponse.status != 1) {
            TranslationManager.setTranslateState(chatMessage, TranslateState.TranslateFailed);
            return;
        }
        // The translated text is put both on the chat item and on its stored message.
        chatMessage.senderId = translateResponse.translatedText;
        chatMessage.getMessage().setTranslateText_sns(translateResponse.translatedText);
        // The state is set after the text, so listeners and the database save see the text already
        // in place.
        TranslationManager.setTranslateState(chatMessage, TranslateState.TranslateSuccess);
    }
}
