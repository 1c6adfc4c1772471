/*
 * Gives the user message fragment one listener class for two buttons, reading what each action
 * needs from the fragment itself: its event source for a video call, or its target jid for
 * accepting a friend request. The kind passed at construction is fixed for the listener's
 * lifetime.
 */
package app.chat.unlock;

import android.view.View;

import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment;

import app.friend.FriendRequestHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UserFragmentClickListener implements View.OnClickListener {
    // Selects which click action runs: 0 starts a video call, anything else accepts the friend request.
    public final int kind;
    public final YooMessageUserFragment fragment;

    public UserFragmentClickListener(YooMessageUserFragment yooMessageUserFragment, int kind) {
        this.kind = kind;
        this.fragment = yooMessageUserFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        YooMessageUserFragment yooMessageUserFragment = this.fragment;
        switch (kind) {
            case 0:
                int callDefaultIndex = YooMessageUserFragment.defaultIndex;
                // checkNotNullParameter throws NullPointerException if the fragment passed to the
                // constructor was null.
                Intrinsics.checkNotNullParameter(yooMessageUserFragment, "this$0");
                yooMessageUserFragment.startVideoCall(yooMessageUserFragment.getEventSource());
                return;
            default:
                int acceptDefaultIndex = YooMessageUserFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(yooMessageUserFragment, "this$0");
                String targetJid = yooMessageUserFragment.targetJid;
                // Loading is shown before the request goes out; the callback is built around the
                // same fragment, so the outcome of acceptFriend is handled against it.
                yooMessageUserFragment.showLoading();
                FriendRequestHelper.acceptFriend(true, targetJid, new FriendHandleCallback(yooMessageUserFragment));
                return;
        }
    }
}
