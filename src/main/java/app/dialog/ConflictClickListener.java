/*
 * Handles the two buttons of a connection-conflict screen, chosen by the kind given at
 * construction. Kind 0 logs the current session out and starts the login screen as a fresh task
 * marked with the conflict source. It then stores "visitor" as the login channel. Every other kind
 * only finishes the hosting activity, and only when that activity is of the expected base type.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.module.dialog.MiConnectConflictActivity;
import com.fenrotor.video.live.chat.module.login.YooLoginActivity;
import com.fenrotor.video.live.chat.module.mine.YooBaseFragmentActivity;

import app.prefs.AppPreferences;

import app.account2.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class ConflictClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * The value is the kind: 0 selects the logout path, and any other value selects the close
     * path.
     */
    public ConflictClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Log out and restart at the login screen in a fresh task
                int i = MiConnectConflictActivity.DEFAULT_CODE;
                Lazy appConfig = SessionManager.lazyInstance;
                SessionManager.SessionHelper.getSession().logout();
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                Intent intent = new Intent(context.getApplicationContext(), YooLoginActivity.class);
                // The extras mark the launch as not coming from a visitor and carry the source
                // string connection_conflict for the login screen to read.
                intent.putExtra("fromVisitor", false);
                intent.putExtra("source", "connection_conflict");
                // Together the flags drop the old back stack, so Back cannot return to the logged-out
                // screens. NEW_TASK is also needed because an application context starts the
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // The channel preference is written only after the launch has been requested, and
                // only on the logout path.
                AppPreferences.getInstance().putString2("login_channel", "visitor");
                return;
            default:
                // Close the hosting activity
                Context context2 = view.getContext();
                BaseVideoChatActivity baseVideoChatActivity = null;
                // Only a context of that activity type is finished; for any other context, such as
                // a wrapped one, the click does nothing.
                if (context2 instanceof YooBaseFragmentActivity) {
                    baseVideoChatActivity = (YooBaseFragmentActivity) context2;
                }
                if (baseVideoChatActivity == null) {
                    return;
                }
                baseVideoChatActivity.finish();
                return;
        }
    }
}
