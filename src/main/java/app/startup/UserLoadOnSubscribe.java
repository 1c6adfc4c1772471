package app.startup;

import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import com.fenrotor.video.live.chat.module.home.CallEventDispatcher;

import io.reactivex.Observable;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import org.jxmpp.jid.impl.JidCreate;

import xmpp.address.VideoStreamer;

import org.jxmpp.stringprep.XmppStringprepException;

import app.callbacks.DispatchingCallback;

import app.config.ChatDaoHelper;

import app.session.SessionManager;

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
            // The emitter must be a CreateEmitter, or the cast throws ClassCastException.
            reactive.internal.SubscriptionEmitter.CreateEmitter createEmitter = (reactive.internal.SubscriptionEmitter.CreateEmitter) emitter;
            createEmitter.onError(illegalArgumentException);
            return;
        }
        User fetchUser = ChatDaoHelper.fetchUser(jid);
        if (fetchUser != null) {
            CallEventDispatcher.CallDispatcherHelper.recordVideoCall(fromType, toType, fetchUser, currentUser, emitter, jid, storyId);
            return;
        }
        VideoStreamer from = JidCreate.from(jid);
        // Loading is asynchronous. The recording happens later in UserStoryConsumer, and failures
        // go to the callback.
        Observable fromJid = XMPPManager.shared().userManager.loadUserFromJid(from);
        UserStoryConsumer adapter = new UserStoryConsumer(currentUser, jid, fromType, toType, storyId, (reactive.internal.SubscriptionEmitter.CreateEmitter) emitter);
        DispatchingCallback callback = new DispatchingCallback(emitter, 4);
        fromJid.subscribe(new ConsumerSingleObserver<>(adapter, callback));
    }
}
