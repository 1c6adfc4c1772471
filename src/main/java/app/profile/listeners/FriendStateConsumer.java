/*
 * Handles results of a friend-state stream for the history view model. In mode 0 it receives an
 * error and publishes null to errorMessage. Any other mode receives a friend status and sets
 * loading to true only for FRIEND.
 */
package app.profile.listeners;

import app.ui.base.FriendStatus;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FriendStateConsumer implements Consumer {
    public final int mode;
    public final HistoryViewModel owner;

    public FriendStateConsumer(HistoryViewModel historyViewModel, int i) {
        this.mode = i;
        this.owner = historyViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // The Throwable is never read; null is the only value published here.
                this.owner.errorMessage.setValue(null);
                return;
            default:
                FriendStatus friendStatus = (FriendStatus) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(friendStatus, "friendState");
                // Statuses other than FRIEND leave loading untouched, so a true value set earlier
                // is not cleared here.
                if (friendStatus == FriendStatus.FRIEND) {
                    this.owner.loading.setValue(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
