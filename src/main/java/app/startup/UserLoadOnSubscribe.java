/*
 * Completable source that records a video call between the session's current user and the user at
 * a given JID. It fails the emitter when no one is logged in, uses the locally stored user when
 * one is found, and otherwise loads the user over XMPP and hands it to UserStoryConsumer, which
 * makes the same recordVideoCall call; load errors go to DispatchingCallback.
 */
package app.startup;

import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import com.fenrotor.video.live.chat.module.home.CallEventDispatcher;

import io.reactivex.Single;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import org.jxmpp.jid.impl.JidCreate;

import org.jxmpp.jid.Jid;

import org.jxmpp.stringprep.XmppStringprepException;

import app.callbacks.DispatchingCallback;

import app.config.ChatDaoHelper;

import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class UserLoadOnSubscribe implements io.reactivex.CompletableOnSubscribe {
    public final String jid;
    public final int fromType;
    public final int toType;
    public final String storyId;

    public UserLoadOnSubscribe(int fromType, int toType, String jid, String storyId) {
        this.jid = jid;
        this.fromType = fromType;
        this.toType = toType;
        this.storyId = storyId;
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(io.reactivex.CompletableEmitter emitter) throws XmppStringprepException {
        int fromType = this.fromType;
        int toType = this.toType;
        String jid = this.jid;
        Intrinsics.checkNotNullParameter(jid, "$jid");
        String storyId = this.storyId;
        Intrinsics.checkNotNullParameter(storyId, "$storyId");
        User currentUser = SessionManager.getCurrentUser();
        if (currentUser == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("current user null");
            emitter.onError(illegalArgumentException);
            return;
        }
        User fetchUser = ChatDaoHelper.fetchUser(jid);
        if (fetchUser != null) {
            CallEventDispatcher.CallDispatcherHelper.recordVideoCall(fromType, toType, fetchUser, currentUser, emitter, jid, storyId);
            return;
        }
        // JidCreate.from throws XmppStringprepException for a string that is not a valid JID,
        // leaving subscribe before any load starts.
        Jid from = JidCreate.from(jid);
        Single<User> fromJid = XMPPManager.shared().userManager.loadUserFromJid(from);
        UserStoryConsumer adapter = new UserStoryConsumer(currentUser, jid, fromType, toType, storyId, emitter);
        DispatchingCallback callback = new DispatchingCallback(emitter, 4);
        fromJid.subscribe(new ConsumerSingleObserver<>(adapter, callback));
    }
}
