/*
 * Uses one text string in two ways: the Observable path emits a MessageExtra built by
 * SensitiveInfoFactory, and the Single path resolves the text to a User, first from the local DAO
 * and then from the user service. MessageSenderFactory.createTextLoader uses the Single path.
 */
package app.chat.bootstrap;

import co.weldania.core.dao.User;

import app.config.ChatDaoHelper;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.ObservableEmitter;
import sensitive.MessageExtra;
import sensitive.SensitiveInfoFactory;
import session.SessionManager;

/**
 * Gives the text two uses: sensitive-info input for a ObservableEmitter, and a user ID for a
 * SingleEmitter.
 */
public final class TextSourceLoader implements SingleOnSubscribe, ObservableOnSubscribe {
    /**
     * Selects a branch in the Observable subscribe, but every branch runs the same code.
     */
    public final int type;
    /**
     * Holds the source text for sensitive-info checks or the user ID or JID to look up.
     */
    public final String text;

    public TextSourceLoader(String words, int type) {
        this.type = type;
        this.text = words;
    }

    /**
     * Emits one MessageExtra, built with a null second argument, and does not call onComplete.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        MessageExtra messageExtra;
        if (this.type != 0) {
            switch (this.type) {
                case 1:
                    messageExtra = SensitiveInfoFactory.create(this.text, null);
                    emitter.onNext(messageExtra);
                    return;
                default:
                    messageExtra = SensitiveInfoFactory.create(this.text, null);
                    emitter.onNext(messageExtra);
                    return;
            }
        }
        messageExtra = SensitiveInfoFactory.create(this.text, null);
        emitter.onNext(messageExtra);
    }

    /**
     * Tries the local lookup first and falls back to loadUserFromJid only when it returns null.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        User fetchUser = ChatDaoHelper.fetchUser(this.text);
        if (fetchUser == null) {
            fetchUser = SessionManager.getUserService().loadUserFromJid(this.text);
        }
        // In RxJava 2, if both lookups return null, onSuccess turns the null into a
        // NullPointerException error.
        emitter.onSuccess(fetchUser);
    }
}
