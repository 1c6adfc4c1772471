/*
 * Writes each message of a list back to the database through DaoCore.updateEntity, then completes;
 * it is the body of the Completable that saves send failures.
 */
package app.chat.bootstrap;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import java.util.List;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class MessageSaveAction implements CompletableOnSubscribe {
    public final List messages;

    public MessageSaveAction(List list) {
        this.messages = list;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) throws Exception {
        List list = this.messages;
        // Updates run in list order; if one throws, the rest are skipped and Completable.create
        // passes the exception to onError.
        for (int i = 0; i < list.size(); i++) {
            DaoCore.updateEntity((Message) list.get(i));
        }
        emitter.onComplete();
    }
}
