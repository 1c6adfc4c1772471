/*
 * Finishes account deletion after XMPP logout. On success it cancels notifications, logs the
 * session out, sets the login channel to "visitor" and answers JS with 1; on failure it answers 0.
 */
package com.fenrotor.video.live.chat.rn;

import com.facebook.react.bridge.Callback;
import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.notify.NotificationHelper;

import app.account2.SessionManager;

import app.prefs.AppPreferences;

public final class VisitorLoginCallback implements ApiCallback<Void> {
    private final Callback owner;

    public VisitorLoginCallback(final Callback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(final Void aVoid) {
        NotificationHelper.cancelAll();
        SessionManager.Companion.getInstance().logout();
        AppPreferences.getInstance().putString("login_channel", "visitor");
        this.owner.invoke(1);
    }

    @Override
    public void onFail(final String error) {
        this.owner.invoke(0);
    }
}
