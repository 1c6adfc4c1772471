/*
 * Success callback for loading a user by JID: it takes the loaded user and records the video call
 * against the current user captured earlier, passing the captured JID, types, story ID and emitter
 * straight through.
 */
package app.startup;

import co.weldania.core.dao.User;

import com.fenrotor.video.live.chat.module.home.CallEventDispatcher;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UserStoryConsumer implements Consumer {
    public final User currentUser;
    public final String jid;
    public final int fromType;
    public final int toType;
    public final String storyId;
    /**
     * When built by UserLoadOnSubscribe this is that Completable's emitter; this class only
     * forwards it and never signals it directly.
     */
    public final io.reactivex.CompletableEmitter emitter;

    public UserStoryConsumer(User user, String jid, int fromType, int toType, String storyId, io.reactivex.CompletableEmitter createEmitter) {
        this.currentUser = user;
        this.jid = jid;
        this.fromType = fromType;
        this.toType = toType;
        this.storyId = storyId;
        this.emitter = createEmitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        User user = this.currentUser;
        String jid = this.jid;
        int fromType = this.fromType;
        int toType = this.toType;
        String storyId = this.storyId;
        io.reactivex.CompletableEmitter emitter = this.emitter;
        User targetUser = (User) obj;
        Intrinsics.checkNotNullParameter(jid, "$jid");
        Intrinsics.checkNotNullParameter(storyId, "$storyId");
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        // A null loaded user or captured current user fails these Kotlin null checks, so
        // recordVideoCall never runs with a missing user.
        Intrinsics.checkNotNullExpressionValue(targetUser, "targetUser");
        Intrinsics.checkNotNullExpressionValue(user, "currentUser");
        CallEventDispatcher.CallDispatcherHelper.recordVideoCall(fromType, toType, targetUser, user, emitter, jid, storyId);
    }
}
