/*
 * Finishes a successful login on the given activity: it hides the loading indicator, stores the
 * response's component info and the user info in the session, optionally files an account-deletion
 * request, then logs out and logs back in to XMPP with the user's jid and token.
 */
package app.chat.session;

import app.account2.SessionManager;
import dispatch.ResultConsumer;
import app.error.ErrorLogConsumer;

import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import media.cache.TextureUtil;

public final class LoginRunnable implements Runnable {
    public final BaseVideoChatActivity activity;
    public final ApiCallback callback;
    public final boolean deleteAccount;
    public final VCProto.LoginResponse response;
    public final VCProto.UserInfo userInfo;

    public LoginRunnable(BaseVideoChatActivity baseVideoChatActivity, ApiCallback apiCallback, VCProto.LoginResponse loginResponse, VCProto.UserInfo userInfo, boolean deleteAccount) {
        this.activity = baseVideoChatActivity;
        this.response = loginResponse;
        this.userInfo = userInfo;
        this.deleteAccount = deleteAccount;
        this.callback = apiCallback;
    }

    @Override
    public final void run() {
        BaseVideoChatActivity activity = this.activity;
        VCProto.LoginResponse loginResponse = this.response;
        VCProto.UserInfo userInfo = this.userInfo;
        ApiCallback apiCallback = this.callback;
        // Loading is hidden first, so the indicator is already gone before the session writes and
        // the XMPP step begin.
        activity.showLoading(false);
        SessionManager.SessionHelper.saveComponentInfo(loginResponse.componentInfo);
        SessionManager.SessionHelper.getSession().saveUserInfo(userInfo);
        // The deletion request runs on its own subscription; its result goes to ResultConsumer and
        // its errors to ErrorLogConsumer, and the XMPP login below does not wait for it.
        if (this.deleteAccount) {
            TextureUtil.subscribeAndObserve(ApiProvider.requestApplyDeleteAccount(true, ""), new ResultConsumer(9), new ErrorLogConsumer(7));
        }
        String jid = userInfo.jid;
        String vcToken = userInfo.vcToken;
        // The caller's callback is not invoked here; it is handed on to LoginUtils inside a
        // LoginApiCallback together with the activity.
        LoginUtils.logoutThenLoginXmpp(activity, jid, vcToken, new LoginApiCallback(activity, apiCallback));
    }
}
