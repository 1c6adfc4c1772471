/*
 * Routes clicks from many unrelated screens through one listener. Each instance pairs a target
 * object with an integer case number. On click it switches on that number, casts the target to the
 * matching screen, dialog or view type and runs that type's handler. The caller must pass a target
 * whose runtime type matches the case, or the cast throws ClassCastException at click time. Most
 * cases dismiss or finish the target, some report an analytics event first, and a few start
 * payment polling, accept a friend request or launch another app.
 */
package app.billing.select;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.billing.ui.intent.BaseInvokeFragment;
import com.fenrotor.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.fenrotor.video.live.chat.module.billing.ui.webview.WebPaymentActivity;
import com.fenrotor.video.live.chat.module.card.CardDiscoverFragment;
import com.fenrotor.video.live.chat.module.card.MatchCardAdapter;
import com.fenrotor.video.live.chat.module.card.view.DislikeCountDownView;
import com.fenrotor.video.live.chat.module.chat.content.user.UnlockMessageFragment;
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment;
import com.fenrotor.video.live.chat.module.live.view.VideoChatFooter;
import com.fenrotor.video.live.chat.module.login.LoginDialogFragment;
import com.fenrotor.video.live.chat.module.mine.BlockConfirmDialog;
import com.fenrotor.video.live.chat.module.mine.BlockConfirmDialogFragment;
import com.fenrotor.video.live.chat.module.mine.MineFragment;
import com.fenrotor.video.live.chat.module.search.SearchActivity;
import com.fenrotor.video.live.chat.module.setting.contact.MiContactUsActivity;
import com.fenrotor.video.live.chat.module.upgrade.YooMigrateDialogActivity;
import com.fenrotor.video.live.chat.ui.widgets.FriendShipView;
import com.fenrotor.video.live.chat.utility.UIHelper;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SearchBarBaseBinding;

import chat.autogreet.MatchState;

import app.handler.CallPhase;
import app.handler.FreeEvaluateDialog;

import app.call.BaseConnectingFragment;
import app.call.MatchSuccessFragment;

import app.analytics.AnalyticsEvents;

import EventData.EventParams;

import app.profile.ChoosePhotoDialog;
import app.profile.EditNameFragment;

import app.dialog.LikeDialogFragment;
import app.dialog.ReportDialogFragment;
import app.dialog.SharedAnchorDialog;
import app.dialog.SuccessMessageDialog;

import app.permission.PermissionDialogFragment;

import app.friend.FriendRequestHelper;

import app.chat.unlock.FriendHandleCallback;

import app.billing.payment.PaymentPendingDialog;
import app.billing.payment.PaymentResultDialog;

import app.billing.userinfo.FillUserInfoDialog;

/**
 * Shared click listener; {@code caseId} selects which handler runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so one instance serves a single handler for its
     * whole life.
     */
    public final int caseId;
    /**
     * Stored as Object and cast only when a click arrives, so a mismatch with caseId shows up as a
     * ClassCastException on the first click rather than at construction.
     */
    public final Object target;

    /**
     * Nothing is validated here: new ClickDispatcher(d, 8) works only if d is a Dialog, and a case
     * number such as 99 routes to the default branch.
     */
    public ClickDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseId) {
            case 0:
                BaseInvokeFragment invokeFragment = (BaseInvokeFragment) target;
                invokeFragment.dismiss();
                break;
            case 1:
                IntentPaymentActivity paymentActivity = (IntentPaymentActivity) target;
                // Within case 1 the view id picks the action, and a click from any other view id
                // does nothing.
                switch (v.getId()) {
                    case R.id.tv_completed:
                        // The extras bundle is optional; when it is null the analytics events are
                        // skipped but the pending dialog is still shown, with only pendingTimeOut
                        // in its arguments.
                        if (paymentActivity.extras != null) {
                            EventParams params = AnalyticsEvents.newParams();
                            params.putAll(AnalyticsEvents.bundleToParams(paymentActivity.extras));
                            AnalyticsEvents.reportEvent("event_payment_complete_click", params);
                        }
                        PaymentPendingDialog pendingDialog = new PaymentPendingDialog();
                        Bundle bundle = new Bundle();
                        if (paymentActivity.extras != null) {
                            // Copies the payment extras into the dialog arguments so the pending
                            // dialog receives the same keys the activity got, plus the timeout
                            // added below.
                            bundle.putAll(paymentActivity.extras);
                        }
                        int timeout = paymentActivity.pendingTimeOut;
                        bundle.putInt("pendingTimeOut", timeout);
                        pendingDialog.setArguments(bundle);
                        FragmentManager fragmentManager = paymentActivity.getSupportFragmentManager();
                        // The polling-shown event is reported only after show is requested, so it
                        // always follows the complete-click event when extras exist.
                        pendingDialog.show(fragmentManager, "PaymentSuccess");
                        if (paymentActivity.extras != null) {
                            EventParams params2 = AnalyticsEvents.newParams();
                            params2.putAll(AnalyticsEvents.bundleToParams(paymentActivity.extras));
                            AnalyticsEvents.reportEvent("event_payment_polling_dialog_show", params2);
                        }
                        break;
                    case R.id.tv_incomplete:
                        if (paymentActivity.extras != null) {
                            EventParams params3 = AnalyticsEvents.newParams();
                            params3.putAll(AnalyticsEvents.bundleToParams(paymentActivity.extras));
                            AnalyticsEvents.reportEvent("event_payment_incomplete_click", params3);
                        }
                        // Choosing incomplete closes the payment screen without showing the
                        // pending dialog.
                        paymentActivity.finish();
                        break;
                }
                break;
            case 2:
                PaymentResultDialog resultDialog = (PaymentResultDialog) target;
                // If the host activity is not valid, nothing happens: the countdown is not stopped
                // and nothing is finished.
                if (UIHelper.isValidActivity(resultDialog.getActivity())) {
                    // The countdown is stopped first, then the host activity is finished, not just
                    // the dialog.
                    resultDialog.stopCountdown();
                    resultDialog.getActivity().finish();
                }
                break;
            case 3:
                FillUserInfoDialog infoDialog = (FillUserInfoDialog) target;
                // Throws NullPointerException when getDialog returns null, so this branch needs
                // the dialog to have been created.
                Intrinsics.checkNotNull(infoDialog.getDialog());
                infoDialog.getDialog().dismiss();
                // The dialog is dismissed before the optional listener runs, so the listener
                // receives the clicked view after the dialog is already gone.
                if (infoDialog.clickListener != null) {
                    infoDialog.clickListener.onClick(v);
                }
                break;
            case 4:
                WebPaymentActivity webActivity = (WebPaymentActivity) target;
                webActivity.showCancelDialog();
                break;
            case 5:
                MatchCardAdapter.CardViewHolder viewHolder = (MatchCardAdapter.CardViewHolder) target;
                // The countdown listener is read from the adapter shared by all holders, not from
                // this holder.
                DislikeCountDownView.DislikeCountDownListener countDownListener = viewHolder.adapter.countDownListener;
                if (countDownListener != null) {
                    // This cast assumes the adapter's listener is always a
                    // DislikeListener; any other listener type throws here.
                    CardDiscoverFragment discoverFragment = ((CardDiscoverFragment.DislikeListener) countDownListener).fragment;
                    // The dislike is applied only while the match state equals MATCH_RESULT; in
                    // any other state the click is ignored and no event is reported.
                    if (discoverFragment.matchState.getValue() == MatchState.MATCH_RESULT) {
                        AnalyticsEvents.reportEventWithParams("event_card_count_down_finish");
                        discoverFragment.dislikeCard(v);
                    }
                }
                break;
            case 6:
                YooMessageUserFragment messageFragment = (YooMessageUserFragment) target;
                String jid = messageFragment.targetJid;
                // Loading is shown before the accept request is issued, and the callback is given
                // the fragment so it can act on the result.
                messageFragment.showLoading2();
                FriendHandleCallback callback = new FriendHandleCallback(messageFragment);
                // The fragment's targetJid is passed unchanged with a false first argument; a null
                // jid is not checked here.
                FriendRequestHelper.acceptFriend(false, jid, callback);
                break;
            case 7:
                UnlockMessageFragment unlockFragment = (UnlockMessageFragment) target;
                unlockFragment.dismiss();
                break;
            case 8:
                Dialog dialog2 = (Dialog) target;
                dialog2.dismiss();
                break;
            case 9:
                LikeDialogFragment likeDialog = (LikeDialogFragment) target;
                // The close click is logged with the I_like source before the dialog is dismissed.
                AnalyticsEvents.logNotificationAuthorityDialogCloseClick("I_like");
                likeDialog.dismiss();
                break;
            case 10:
                SharedAnchorDialog sharedDialog = (SharedAnchorDialog) target;
                // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws
                // after the host has saved its state, at the cost that the dismissal may be lost
                // on restore.
                sharedDialog.dismissAllowingStateLoss();
                break;
            case 11:
                SuccessMessageDialog successDialog = (SuccessMessageDialog) target;
                successDialog.dismiss();
                break;
            case 12:
                ReportDialogFragment reportDialog = (ReportDialogFragment) target;
                AnalyticsEvents.reportEventWithParams("event_report_dialog_close");
                // The close event is reported before the state-loss-tolerant dismiss.
                reportDialog.dismissAllowingStateLoss();
                break;
            case 13:
                FreeEvaluateDialog evaluateDialog = (FreeEvaluateDialog) target;
                evaluateDialog.dismissDialog();
                break;
            case 14:
                MatchSuccessFragment successFragment = (MatchSuccessFragment) target;
                // The global app state is reset to NORMAL before leaving, so anything observing it
                // sees the call phase end as the activity closes.
                YooApp.AppHolder.getInstance().appState.setValue(CallPhase.NORMAL);
                String anchorJid = successFragment.getAnchorJid();
                AnalyticsEvents.logAnchorEvent("event_matching_success_continue_click", anchorJid);
                successFragment.requireActivity().finish();
                // overridePendingTransition is called right after finish so the slide pair
                // replaces the default exit animation.
                successFragment.requireActivity().overridePendingTransition(R.anim.slide_in_bottom_card, R.anim.slide_out_bottom);
                break;
            case 15:
                BaseConnectingFragment connectingFragment = (BaseConnectingFragment) target;
                // The pending timeout runnable is removed first so it cannot fire once the user
                // has answered; ringing starts only after the answer is tracked.
                connectingFragment.handler.removeCallbacks(connectingFragment.timeoutRunnable);
                connectingFragment.trackAnswerClick();
                connectingFragment.startRinging();
                break;
            case 16:
                // Delegates to a static helper that takes the footer and the clicked view, so the
                // helper can tell which view was clicked.
                VideoChatFooter.handleEmojiClick((VideoChatFooter) target, v);
                break;
            case 17:
                LoginDialogFragment loginDialog = (LoginDialogFragment) target;
                SearchBarBaseBinding searchBinding = loginDialog.binding;
                // Throws NullPointerException when the binding is null.
                Intrinsics.checkNotNull(searchBinding);
                // Only the second text field is cleared; the dialog stays open.
                searchBinding.secondEditText.setText("");
                break;
            case 18:
                BlockConfirmDialogFragment blockDialog = (BlockConfirmDialogFragment) target;
                blockDialog.dismissAllowingStateLoss();
                break;
            case 19:
                MineFragment mineFragment = (MineFragment) target;
                AnalyticsEvents.reportEventWithParams("event_setting_privacy_policy_show");
                // The policy address comes from a string resource, so it can differ per locale or
                // resource configuration.
                String policyUrl = mineFragment.getResources().getString(R.string.policy_url);
                UIHelper.openUrl(mineFragment.getContext(), policyUrl);
                break;
            case 20:
                BlockConfirmDialog blockConfirmDialog = (BlockConfirmDialog) target;
                // Unlike case 3, the optional listener runs before the dialog is dismissed.
                if (blockConfirmDialog.clickListener != null) {
                    blockConfirmDialog.clickListener.onClick(v);
                }
                blockConfirmDialog.dismissAllowingStateLoss();
                break;
            case 21:
                ((ChoosePhotoDialog) target).onConfirmClick(v);
                break;
            case 22:
                EditNameFragment editNameFragment = (EditNameFragment) target;
                // Skips everything when the fragment is not added, since requireActivity would
                // throw and the binding and context may be unavailable.
                if (editNameFragment.isAdded()) {
                    Intrinsics.checkNotNull(editNameFragment.getBinding());
                    View editView = editNameFragment.getBinding().inputEdit;
                    // Focus is cleared and the keyboard hidden before navigating back so the
                    // keyboard is not left open over the previous screen.
                    editView.clearFocus();
                    UIHelper.hideSystemKeyBoard(editNameFragment.getContext(), editView);
                    editNameFragment.requireActivity().onBackPressed();
                }
                break;
            case 23:
                PermissionDialogFragment permissionFragment = (PermissionDialogFragment) target;
                permissionFragment.dismissAllowingStateLoss();
                // Here the dialog is dismissed before the cross click is logged.
                AnalyticsEvents.logSigninPermissionRequiredClick("cross");
                break;
            case 24:
                SearchActivity searchActivity = (SearchActivity) target;
                // The activity is finished first and the keyboard is then hidden using the clicked
                // view.
                searchActivity.finish();
                UIHelper.hideSystemKeyBoard(searchActivity, v);
                break;
            case 25:
                MiContactUsActivity contactActivity = (MiContactUsActivity) target;
                contactActivity.finish();
                break;
            case 26:
                YooMigrateDialogActivity migrateDialogActivity = (YooMigrateDialogActivity) target;
                AnalyticsEvents.reportEventWithParams("event_upgrade_force_dialog_remove_click");
                try {
                    Intent intent;
                    // A null or empty scheme falls back to the launch intent of pkgName; otherwise
                    // the scheme string is parsed as an intent URI with no flags.
                    if (TextUtils.isEmpty(migrateDialogActivity.scheme)) {
                        PackageManager packageManager = migrateDialogActivity.getPackageManager();
                        String pkgName = migrateDialogActivity.pkgName;
                        // pkgName must be non-null on this path; a null throws, the outer catch
                        // swallows it and no app is opened.
                        Intrinsics.checkNotNull(pkgName);
                        // getLaunchIntentForPackage returns null when the package has no launch
                        // activity, which the later null check turns into an exception caught by
                        // the outer block.
                        intent = packageManager.getLaunchIntentForPackage(pkgName);
                    } else {
                        intent = Intent.parseUri(migrateDialogActivity.scheme, 0);
                    }
                    ClipboardManager clipboard = (ClipboardManager) migrateDialogActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    String migrateJsonScheme = null;
                    // Only the first item of the primary clip is read.
                    if (clipboard.hasPrimaryClip()) {
                        CharSequence clipText = clipboard.getPrimaryClip().getItemAt(0).getText();
                        // Non-text clips carry no migration data
                        if (clipText != null) {
                            try {
                                // The clip text is Base64-decoded with default flags and turned
                                // into a String with the platform charset; invalid Base64 throws
                                // IllegalArgumentException, leaving migrateJsonScheme null.
                                migrateJsonScheme = new String(Base64.decode(clipText.toString().getBytes("UTF-8"), 0));
                            } catch (Exception e) {
                                // ignore
                            }
                        }
                    }
                    Intrinsics.checkNotNull(intent);
                    // The extra is added even when null, so the launched activity gets the
                    // migrateJson key either way.
                    intent.putExtra("migrateJson", migrateJsonScheme);
                    // resolveActivity guards startActivity; if no activity matches the intent,
                    // nothing is launched and no error is shown.
                    if (intent.resolveActivity(migrateDialogActivity.getPackageManager()) != null) {
                        migrateDialogActivity.startActivity(intent);
                    }
                } catch (Exception e2) {
                    // ignore
                }
                break;
            default:
                // Any caseId not matched above, including negative ones, lands here, so the target
                // must then be a FriendShipView.
                FriendShipView.onAddFriendClick((FriendShipView) target, v);
                break;
        }
    }
}
