/*
 * Handles an account info response for a LiveChatPresenter. A null response is ignored; otherwise
 * AccountHelper.refresh runs first, and then the presenter's onAccountInfoChanged is called.
 */
package app.live.chat;

import app.account2.AccountHelper;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.ResponseCallback;

public final class AccountInfoCallback implements ResponseCallback {

    public final LiveChatPresenter owner;

    public AccountInfoCallback(LiveChatPresenter liveChatPresenter) {
        this.owner = liveChatPresenter;
    }

    @Override
    public final void onResult(Object obj) {
        VCProto.AccountInfo info = (VCProto.AccountInfo) obj;
        LiveChatPresenter presenter = this.owner;
        if (info != null) {
            // initialise the account helper before refreshing
            AccountHelper.Companion.getInstance();
            AccountHelper.refresh();
            presenter.onAccountInfoChanged();
        }
    }
}
