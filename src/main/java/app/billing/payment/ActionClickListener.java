/*
 * Runs one of eight click actions, chosen by the mode passed to the constructor. The two untyped
 * fields, first and second, carry the objects that action works on, and each branch casts them to
 * its own types. The actions cover payment dialogs, opening a chat, cancelling or rejecting a
 * connecting call, retrying or skipping a failed login, selecting a recharge support item, and
 * unblocking a user. The caller must pair each mode with the matching object types, or the cast
 * fails with ClassCastException when the view is clicked.
 */
package app.billing.payment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import co.weldania.core.dao.User;

import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;
import com.fenrotor.video.live.chat.module.login.SkipDialogFragment;
import com.fenrotor.video.live.chat.module.login.YooLoginActivity;
import com.fenrotor.video.live.chat.module.setting.MineBlackListActivity;
import com.fenrotor.video.live.chat.utility.UIHelper;

import eventlog.EventLogger;

import app.databinding.LiveMatchBinding;

import app.userlist.UserInfoViewHolder;

import app.anchor.list.AnchorItem;

import app.chat.session.RetryDialog;
import app.chat.session.LoginRequest;
import app.chat.session.MigrateLoginCallback;

import app.call.BaseConnectingFragment;
import app.call.CallerCancelFragment;
import call.BaseCallFragment;

import app.chat.adapter2.RechargeSupportItem;

import app.model.contact.ContactAlias;

import listeners2.ViewEventListener;

import app.blacklist.UnblockCallback;

import app.analytics.AnalyticsEvents;

import EventData.EventParams;

import app.account2.SessionManager;

import com.trello.rxlifecycle3.LifecycleTransformer;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 each have their own case; any other value, negative ones included, runs the
     * default blacklist-unblock branch.
     */
    public final int mode;

    /**
     * The type is fixed only by mode; for example, mode 2 expects an AlertDialog here and a
     * Runnable, or null, in second.
     */
    public final Object first;

    public final Object second;

    public ActionClickListener(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                View.OnClickListener clickListener = (View.OnClickListener) this.first;
                ChoosePaymentResultDialog choosePaymentResultDialog = (ChoosePaymentResultDialog) this.second;
                // The wrapped listener runs before the dialog closes, and the dismiss is skipped
                // when the dialog is null or already hidden.
                clickListener.onClick(view);
                AlertDialog alertDialog = choosePaymentResultDialog.dialog;
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                    return;
                }
                return;
            case 1:
                UserInfoViewHolder userInfoViewHolder = (UserInfoViewHolder) this.first;
                AnchorItem anchorItem = (AnchorItem) this.second;
                // The restriction check uses the holder's root view context with the "discovery"
                // and "send_message" keys; the chat opens only when that check returns false, and
                // a restricted user gets no further action here.
                if (!SessionManager.SessionHelper.getSession().isRestricted(userInfoViewHolder.rootView.getContext(), "discovery", "send_message")) {
                    YooMessageChatActivity.start(view.getContext(), anchorItem.jid, "discovery", "discovery");
                    return;
                }
                return;
            case 2:
                AlertDialog alertDialog2 = (AlertDialog) this.first;
                Runnable runnable = (Runnable) this.second;
                // The dialog is always dismissed first; a null runnable means the click only
                // closes it.
                alertDialog2.dismiss();
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 3:
                BaseConnectingFragment baseConnectingFragment = (BaseConnectingFragment) this.first;
                LiveMatchBinding binding = (LiveMatchBinding) this.second;
                // The pending timeout is removed first, so that runnable cannot fire after the
                // user has already chosen reject or cancel.
                baseConnectingFragment.handler.removeCallbacks(baseConnectingFragment.timeoutRunnable);
                // A visible right container takes the reject path; otherwise the call is cancelled as the caller.
                if (binding.rightContainer.getVisibility() == View.VISIBLE) {
                    BaseCallFragment baseCallFragment = baseConnectingFragment.callFragment;
                    if (baseCallFragment != null) {
                        String errorReason = baseConnectingFragment.cancelEvent;
                        baseCallFragment.eventParams.put("error_reason", errorReason);
                    }
                    // The reject path ends the call with code 6 and "reject" and returns, so none
                    // of the cancel logging below runs.
                    baseConnectingFragment.endCall(6, "reject");
                    return;
                }
                CallerCancelFragment callerCancelFragment = baseConnectingFragment.callFragment;
                if (callerCancelFragment != null) {
                    // Elapsed time in milliseconds since the call started; for example, a start of
                    // 1000 and a current time of 4500 give 3500.
                    long currentTimeMillis = System.currentTimeMillis() - callerCancelFragment.callStartTime;
                    String targetJid = callerCancelFragment.getTargetJid();
                    String source = callerCancelFragment.source;
                    String currency = callerCancelFragment.getPhoneSource();
                    String price = String.valueOf(callerCancelFragment.getPrice());
                    boolean videoCall = callerCancelFragment.canCallTarget();
                    // The cancel click is logged with the call's details before cancelCall is
                    // invoked.
                    AnalyticsEvents.logVideoChatConnectClickCancel(currentTimeMillis, targetJid, source, "call", currency, price, callerCancelFragment.getRoot(), callerCancelFragment.getCallId(), videoCall);
                    callerCancelFragment.cancelCall();
                }
                // Both paths record cancelEvent as "error_reason" in the call fragment's event
                // params when that fragment exists.
                BaseCallFragment baseCallFragment2 = baseConnectingFragment.callFragment;
                if (baseCallFragment2 != null) {
                    String errorReason2 = baseConnectingFragment.cancelEvent;
                    baseCallFragment2.eventParams.put("error_reason", errorReason2);
                }
                return;
            case 4:
                YooLoginActivity yooLoginActivity = (YooLoginActivity) this.first;
                RetryDialog retryDialog = (RetryDialog) this.second;
                // The request is rebuilt from the channel type, user id and id token stored on the
                // activity, with an empty fourth argument, and the migrate code is attached as its
                // tag.
                LoginRequest loginRequest = new LoginRequest(yooLoginActivity.channelType, yooLoginActivity.userId, yooLoginActivity.idToken, "");
                String migrateCode = yooLoginActivity.migrateCode;
                loginRequest.setTag(migrateCode);
                // dismissAllowingStateLoss lets the dialog close even after the activity has saved
                // its state.
                retryDialog.dismissAllowingStateLoss();
                ApiCallback callback = yooLoginActivity.callback;
                // The migrate request is tied to the activity's auto-dispose source, and its
                // result goes through MigrateLoginCallback, which wraps the activity's existing
                // callback.
                ApiProvider.requestRealMigrate(yooLoginActivity.getAutoDisposeSource(), loginRequest, new MigrateLoginCallback(yooLoginActivity, callback));
                EventLogger.logEvent("channel", yooLoginActivity.channel, "event_signin_fail_dialog_retry_click");
                return;
            case 5:
                SkipDialogFragment skipDialog = (SkipDialogFragment) this.first;
                YooLoginActivity yooLoginActivity2 = (YooLoginActivity) this.second;
                // Skipping sends no request; it only closes the dialog and logs the click.
                skipDialog.dismiss();
                EventLogger.logEvent("channel", yooLoginActivity2.channel, "event_signin_fail_skip_dialog_retry_click");
                return;
            case 6:
                RechargeSupportItem rechargeSupportItem = (RechargeSupportItem) this.first;
                ContactAlias contactAlias = (ContactAlias) this.second;
                ViewEventListener viewEventListener = rechargeSupportItem.listener;
                // With no listener attached, the click does nothing.
                if (viewEventListener != null) {
                    viewEventListener.onItemSelected(contactAlias);
                    return;
                }
                return;
            default:
                MineBlackListActivity mineBlackListActivity = (MineBlackListActivity) this.first;
                User user = (User) this.second;
                // A null user gives a null entity id, which is still logged and passed to the
                // unblock request.
                String entityID = user != null ? user.getEntityID() : null;
                EventLogger.logEvent("target_jid", entityID, "event_blacklist_page_recover_click");
                ApiHelper apiHelper = ApiHelper.INSTANCE;
                LifecycleTransformer autoDisposeSource = mineBlackListActivity.getAutoDisposeSource();
                UnblockCallback unblockCallback = new UnblockCallback(mineBlackListActivity, entityID);
                // The callback is stored on the activity before the request starts, so it is in
                // place before any response arrives.
                mineBlackListActivity.setUnblockCallback(unblockCallback);
                apiHelper.unblockUser(autoDisposeSource, entityID, unblockCallback);
                String entityID2 = user != null ? user.getEntityID() : null;
                // The report carries the current user's jid, the target, and whether
                // UIHelper.isAnchor treats the target as an anchor, sent as the string "true" or
                // "false".
                EventParams newParams = AnalyticsEvents.newParams();
                newParams.put("jid", SessionManager.SessionHelper.getCurrentJid());
                newParams.put("target_jid", entityID2);
                newParams.put("is_goddess", String.valueOf(UIHelper.isAnchor(entityID2)));
                AnalyticsEvents.reportEvent("event_block_list_unblock_dialog_show", newParams);
                return;
        }
    }
}
